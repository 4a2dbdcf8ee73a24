/*
 * Drives the launch and sign-in flows from LoginActivity against the test server: a saved login
 * skipping the login screen, client tips and server refusals on sign-in, registration with its
 * countdown timed by a TestScheduler, password reset by SMS code, rider verification whose three
 * photos are compared byte for byte with what the server stored, and a forced logout when answers
 * carry result "2". RxJava's computation and io schedulers are swapped through RxJavaPlugins
 * inside try blocks and put back in finally. Each seeded phone number stands for one rider state
 * the sign-in test expects.
 */
package com.galtevia.divinelandbj.SZWaimai_qs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.UserState;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RetrofitUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.ForgetPasswordActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.LoginActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.MainActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.PassWordSettingActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.RegisterActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.ValidateFirstActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.ValidateIdentityActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.ValidateResultActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.ValidateSecondActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.WebActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.util.SpUtil;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/**
 * Jobs 1 to 6: start, sign in, register, forgotten password, rider verification and forced logout,
 * from the launcher against the backend stand-in.
 */
public class SignInJobsTest extends AppTestCase {

    @Test
    public void aFreshInstallShowsTheLoginAndASavedVerifiedLoginSkipsIt() throws Exception {
        // With nothing saved, the login screen stays: no intent is started and it is not
        // finishing.
        LoginActivity fresh = launch(LoginActivity.class);
        idle();
        assertNull(nextIntent());
        assertFalse(fresh.isFinishing());

        signIn("13800000001", "123456");
        next(MainActivity.class);
        // A new start of the app: its memory is gone, App reads the saved login again.
        AppConfig.UID = null;
        AppConfig.Veriry = null;
        // Clearing UID and Veriry first makes onCreate rebuild them from the saved login; the
        // relaunched login screen then moves on to MainActivity and finishes itself.
        App.getInstance().onCreate();
        LoginActivity again = launch(LoginActivity.class);
        next(MainActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void signInTipsFrozenRiderAndUnverifiedRiders() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        // An empty phone gives tip_11 and a phone without a password gives tip_12, both before any
        // request, so no loading dialog is shown.
        tap(login, R.id.tv_login);
        idle();
        assertEquals(str(R.string.tip_string_11), toast());
        type(login, R.id.et_phone, "13800000005");
        tap(login, R.id.tv_login);
        idle();
        assertEquals(str(R.string.tip_string_12), toast());
        assertNull("nothing sent, no loading dialog", ShadowDialog.getLatestDialog());

        type(login, R.id.et_password, "123456");
        tap(login, R.id.tv_login);
        // This rider is refused with an AlertDialog whose message holds the contact number, and
        // nothing is saved under uid or user.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        Dialog frozen = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) frozen.findViewById(android.R.id.message)).getText().toString().contains("4008001234"));
        assertEquals("", SpUtil.get("uid", ""));
        assertEquals("", SpUtil.get("user", ""));
        assertNull(nextIntent());

        // This rider gets the tip_13 toast and stays on the login screen, which is not finishing.
        type(login, R.id.et_phone, "13800000003");
        tap(login, R.id.tv_login);
        waitForToast(str(R.string.tip_string_13));
        assertNull(nextIntent());
        assertFalse(login.isFinishing());

        // Both riders reach ValidateFirstActivity, while the login screen stays open behind it.
        for (String phone : new String[]{"13800000002", "13800000004"}) {
            type(login, R.id.et_phone, phone);
            tap(login, R.id.tv_login);
            next(ValidateFirstActivity.class);
            assertFalse(login.isFinishing());
        }
    }

    @Test
    public void registerWithTheCodeCountdownAndSignInAsTheNewRider() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        tap(login, R.id.tv_register);
        RegisterActivity register = next(RegisterActivity.class);
        // Asking for a code with no phone typed gives tip_5.
        tap(register, R.id.tv_get_code);
        idle();
        assertEquals(str(R.string.tip_string_5), toast());

        // The countdown runs on RxJava's computation clock; a test clock stands in for it.
        final AtomicBoolean counting = new AtomicBoolean();
        final TestScheduler clock = new TestScheduler();
        // Only two entry points are overridden: workers come from the test clock, and periodic
        // scheduling also sets counting, so the test knows the countdown has subscribed before it
        // moves the clock.
        final Scheduler computation = new Scheduler() {
            @Override
            public Worker createWorker() {
                return clock.createWorker();
            }

            @Override
            public Disposable schedulePeriodicallyDirect(Runnable run, long delay, long period, TimeUnit unit) {
                Disposable d = clock.schedulePeriodicallyDirect(run, delay, period, unit);
                counting.set(true);
                return d;
            }
        };
        RxJavaPlugins.setComputationSchedulerHandler(s -> computation);
        try {
            type(register, R.id.et_phone, "13800000009");
            tap(register, R.id.tv_get_code);
            // Advancing the clock before the countdown is scheduled would do nothing, so the test
            // waits on counting first.
            waitFor(counting::get);
            TextView button = register.findViewById(R.id.tv_get_code);
            // Worked timing: after 1 second the text reads (60)s and the button is disabled; 59
            // more seconds give (1)s; one more second brings back the send-code label and
            // re-enables the button.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            idle();
            assertEquals("(60)s", button.getText().toString());
            assertFalse(button.isEnabled());
            clock.advanceTimeBy(59, TimeUnit.SECONDS);
            idle();
            assertEquals("(1)s", button.getText().toString());
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            idle();
            assertEquals(str(R.string.register_send_code), button.getText().toString());
            assertTrue(button.isEnabled());
        } finally {
            // Runs in finally so the test clock cannot leak into later tests, even when an
            // assertion fails.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }

        String code = server.smsCode("13800000009");
        // Picks a code sure to differ from the issued one: 111111 when the real code is 000000,
        // otherwise 000000.
        type(register, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        tap(register, R.id.tv_next);
        waitForToast("验证码错误");
        type(register, R.id.et_code, code);
        tap(register, R.id.tv_next);
        PassWordSettingActivity setting = next(PassWordSettingActivity.class);
        // The phone is handed to the password screen in the "id" extra.
        assertEquals("13800000009", setting.getIntent().getStringExtra("id"));

        type(setting, R.id.et_password, "abc123");
        // Differing passwords are refused on the spot with tip_72 before anything is sent.
        type(setting, R.id.et_password_two, "abc124");
        tap(setting, R.id.tv_submit);
        idle();
        assertEquals(str(R.string.tip_string_72), toast());
        type(setting, R.id.et_password_two, "abc123");
        tap(setting, R.id.tv_submit);
        waitForToast("注册成功");
        // A successful registration leads back to a login screen, where the new rider signs in.
        LoginActivity back = next(LoginActivity.class);

        type(back, R.id.et_phone, "13800000009");
        type(back, R.id.et_password, "abc123");
        tap(back, R.id.tv_login);
        // The new rider is not yet verified, so sign-in leads to ValidateFirstActivity rather than
        // MainActivity.
        next(ValidateFirstActivity.class);
    }

    @Test
    public void forgottenPasswordIsReplacedAndOnlyTheNewOneSignsIn() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        tap(login, R.id.tv_forget);
        ValidateIdentityActivity identity = next(ValidateIdentityActivity.class);
        type(identity, R.id.et_phone, "13800000001");
        tap(identity, R.id.tv_get_code);
        // Waits until the server has issued a code for this phone before typing it.
        waitFor(() -> server.smsCode("13800000001") != null);
        type(identity, R.id.et_code, server.smsCode("13800000001"));
        tap(identity, R.id.tv_next);
        ForgetPasswordActivity forget = next(ForgetPasswordActivity.class);
        type(forget, R.id.et_password, "654321");
        type(forget, R.id.et_password_two, "654321");
        tap(forget, R.id.tv_submit);
        waitForToast("密码已重置, 请登录");

        LoginActivity back = next(LoginActivity.class);
        type(back, R.id.et_phone, "13800000001");
        // The replaced password must be refused before the new one reaches MainActivity.
        type(back, R.id.et_password, "123456");
        tap(back, R.id.tv_login);
        waitForToast("密码错误");
        type(back, R.id.et_password, "654321");
        tap(back, R.id.tv_login);
        next(MainActivity.class);
    }

    @Test
    public void riderVerificationSendsThreePhotosInSlotOrder() throws Exception {
        LoginActivity login = signIn("13800000004", "123456");
        ValidateFirstActivity first = next(ValidateFirstActivity.class);
        tap(first, R.id.tv_next);
        ValidateSecondActivity second = next(ValidateSecondActivity.class);
        type(second, R.id.et_name, "张三");
        tap(second, R.id.rb_man);
        type(second, R.id.et_id_card, "110101199001011234");

        // Each slot is tapped, its GET_CONTENT request is answered with a file URI of a distinct
        // PNG, and the slot must then show a drawable; the file bytes are kept for the comparison
        // with the server.
        int[] slots = {R.id.iv_photo_1, R.id.iv_photo_2, R.id.iv_photo_3};
        byte[][] photos = new byte[3][];
        for (int i = 0; i < 3; i++) {
            File file = png(second, i);
            photos[i] = Files.readAllBytes(file.toPath());
            tap(second, slots[i]);
            ShadowActivity.IntentForResult pick = shadowOf(second).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
            shadowOf(second).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            assertNotNull(((ImageView) second.findViewById(slots[i])).getDrawable());
        }

        // The contract link opens WebActivity titled validate_contract with a URL holding
        // agreementClass=1; the agree box is ticked afterwards on the verification screen.
        tap(second, R.id.tv_contract);
        WebActivity web = next(WebActivity.class);
        assertEquals(str(R.string.validate_contract), text(web.getWindow().getDecorView(), R.id.tv_title));
        assertTrue(shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl().contains("agreementClass=1"));
        tap(second, R.id.cb_agree);

        // Pay-password checks: five digits give tip_49; six digits with a differing confirmation
        // give tip_50; six matching digits submit and open ValidateResultActivity.
        type(second, R.id.et_pay_password, "12345");
        type(second, R.id.et_pay_password_two, "12345");
        tap(second, R.id.tv_submit);
        idle();
        assertEquals(str(R.string.tip_string_49), toast());
        type(second, R.id.et_pay_password, "123456");
        tap(second, R.id.tv_submit);
        idle();
        assertEquals(str(R.string.tip_string_50), toast());
        type(second, R.id.et_pay_password_two, "123456");
        tap(second, R.id.tv_submit);
        ValidateResultActivity result = next(ValidateResultActivity.class);

        // Reads rider 1004 straight through the API: Veriry must be 3, and the three image URLs
        // must return exactly photos 1 to 3 in that order, so swapped slots fail.
        String json = "{\"cmd\":\"getRiderInfo\",\"riderid\":\"1004\",\"type\":\"3\"}";
        BaseResultBean info = RetrofitUtil.getInstance().getFoodsApi().getData(json).blockingFirst();
        assertEquals("3", info.getVeriry());
        String[] urls = {info.getIdentitycard(), info.getFacade(), info.getHandheldidentitycard()};
        for (int i = 0; i < 3; i++) {
            assertArrayEquals("photo " + (i + 1), photos[i], read(urls[i]));
        }

        tap(result, R.id.tv_back_login);
        LoginActivity back = next(LoginActivity.class);
        type(back, R.id.et_phone, "13800000004");
        type(back, R.id.et_password, "123456");
        tap(back, R.id.tv_login);
        // After submitting, sign-in is refused with tip_13, the same toast the sign-in test
        // expects for rider 13800000003.
        waitForToast(str(R.string.tip_string_13));
    }

    @Test
    public void anExpiredLoginClearsItAndEveryScreenGivesWayToTheLogin() throws Exception {
        // A saved login of a rider the server does not know: its first answer has result "2".
        SpUtil.put("uid", "9999");
        UserState state = new UserState();
        state.setState("1");
        SpUtil.put("user", new Gson().toJson(state));
        // initUserData is called so the app picks up the uid and user just saved.
        App.getInstance().initUserData();

        // The main screen sends several requests at once and each "2" logs out again: count the
        // requests still on the io threads, so the test can wait until every one has been answered.
        final AtomicInteger running = new AtomicInteger();
        final ExecutorService pool = Executors.newCachedThreadPool();
        // Each io task raises running before it is queued and lowers it in finally when done, so
        // zero means no io work is queued or in progress.
        final Scheduler io = Schedulers.from(r -> {
            running.incrementAndGet();
            pool.execute(() -> {
                try {
                    r.run();
                } finally {
                    running.decrementAndGet();
                }
            });
        });
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        try {
            LoginActivity login = launch(LoginActivity.class);
            final MainActivity main = next(MainActivity.class);
            // The main screen gives way to the login: it finishes, and so has the login screen
            // that opened it.
            waitFor(main::isFinishing);
            assertTrue(login.isFinishing());
            // Waiting for no io work and an idle main looper lets every result "2" reply finish
            // its logout before the saved values are checked.
            waitFor(() -> running.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
            // shutdown lets the pool's threads end once their tasks are done, so they do not
            // outlive the test.
            pool.shutdown();
        }
        assertEquals("", SpUtil.get("uid", ""));
        assertEquals("", SpUtil.get("user", ""));
        assertEquals("", AppConfig.UID);
        // Several logouts may each start the login screen; the last such intent is kept and
        // launched, and that screen must stay open.
        Intent last = null;
        for (Intent i; (i = nextIntent()) != null; ) {
            if (i.getComponent() != null && LoginActivity.class.getName().equals(i.getComponent().getClassName())) last = i;
        }
        LoginActivity again = launch(LoginActivity.class, last);
        idle();
        assertFalse(again.isFinishing());
    }

    /**
     * Builds an (8+i)-by-8 RGB image whose first pixel is 0x3366cc times (i+1), so images 0, 1 and
     * 2 differ in both size and content, and writes it into the activity's cache dir.
     */
    private static File png(Activity a, int i) throws Exception {
        BufferedImage img = new BufferedImage(8 + i, 8, BufferedImage.TYPE_INT_RGB);
        img.setRGB(0, 0, 0x3366cc * (i + 1));
        File file = new File(a.getCacheDir(), "picked_" + i + ".png");
        ImageIO.write(img, "png", file);
        return file;
    }

    /**
     * Copies the stream in 4096-byte chunks until read returns -1; try-with-resources closes it
     * even when a read fails.
     */
    private static byte[] read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
