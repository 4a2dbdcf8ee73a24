/*
 * Signs in as one verified rider through mineTab and drives the screens reached from the mine tab:
 * the login-password change with its tips, the pay-password change by SMS code and its use on the
 * deposit, the customer-service contact load, feedback, and the share screen's invite code and
 * three earnings lists with paging. The helpers share one rule: toasts and started intents are
 * queues that a check must drain or reset first, so that it sees only what the current step
 * caused. The tests read the server field for issued SMS codes and send raw commands to add
 * riders.
 */
package com.galtevia.divinelandbj.SZWaimai_qs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.FeedBackActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.KefuActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.LoginActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.MainActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.PayDepositActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.PayResultActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.ResetPassWordActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.ResetPayPassWordActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.SafeSettingActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.SetPasswordValidateActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.ShareActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.widget.MyDialogs.PassWordDialog;
import com.galtevia.divinelandbj.SZWaimai_qs.util.SpUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Jobs 22 to 24: security, customer service, feedback, share and earnings, from the mine tab.
 */
public class SecurityJobsTest extends AppTestCase {
    /**
     * Phone of the verified rider; mineTab signs in with it and password 123456, and the later
     * checks type it again when a flow asks for a phone.
     */
    private static final String PHONE = "13800000001";

    /** Signs in as the verified rider and opens the mine tab. */
    private static MainActivity mineTab() throws Exception {
        signIn(PHONE, "123456");
        MainActivity main = next(MainActivity.class);
        tap(main, R.id.tv_tab_mine);
        // Lets the tab switch run, so callers can tap rows on the mine tab right away.
        idle();
        return main;
    }

    /**
     * The reset drops earlier toasts, so the wait can only pass on a toast raised after this tap;
     * without it, a matching tip left from a previous step would pass the check.
     */
    private static void submitAndExpect(Activity a, int button, String tip) throws Exception {
        ShadowToast.reset();
        tap(a, button);
        waitForToast(tip);
    }

    @Test
    public void loginPasswordTipsRefusalsAndChange() throws Exception {
        MainActivity main = mineTab();
        tap(main, R.id.tv_safe);
        SafeSettingActivity safe = next(SafeSettingActivity.class);
        tap(safe, R.id.tv_login_password);
        ResetPassWordActivity reset = next(ResetPassWordActivity.class);

        // Each submit adds one more field, so each tip marks the next check: empty form, then only
        // the old password, then old and new, then all three with a wrong old password, which is
        // answered with the server's error text.
        submitAndExpect(reset, R.id.tv_submit, str(R.string.tip_string_33));
        type(reset, R.id.et_lable0, "111111");
        submitAndExpect(reset, R.id.tv_submit, str(R.string.tip_string_12));
        type(reset, R.id.et_lable1, "654321");
        submitAndExpect(reset, R.id.tv_submit, str(R.string.tip_string_34));
        type(reset, R.id.et_lable2, "654321");
        submitAndExpect(reset, R.id.tv_submit, "原密码错误");
        // With the right old password, only the confirmation differs, so the mismatch tip is
        // tested on its own.
        type(reset, R.id.et_lable0, "123456");
        type(reset, R.id.et_lable2, "654320");
        submitAndExpect(reset, R.id.tv_submit, "两次密码不一致");

        type(reset, R.id.et_lable2, "654321");
        tap(reset, R.id.tv_submit);
        next(SafeSettingActivity.class);
        waitForToast("登录密码已修改");

        // The app has no sign-out row: leave as a forced logout does, then sign in again.
        SpUtil.clear();
        // SpUtil.clear empties the saved values first, so nothing from the old session is found
        // when LoginOut leads back to LoginActivity.
        App.getInstance().LoginOut();
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_password, "123456");
        // The old password must now be refused and start nothing; assertNotStarted drains every
        // intent this attempt queued.
        submitAndExpect(login, R.id.tv_login, "密码错误");
        assertNotStarted(MainActivity.class.getName());
        type(login, R.id.et_password, "654321");
        tap(login, R.id.tv_login);
        next(MainActivity.class);
    }

    @Test
    public void payPasswordChangedBySmsCodeIsTheOneThatPaysTheDeposit() throws Exception {
        MainActivity main = mineTab();
        tap(main, R.id.tv_safe);
        tap(next(SafeSettingActivity.class), R.id.tv_pay_password);
        final SetPasswordValidateActivity validate = next(SetPasswordValidateActivity.class);

        type(validate, R.id.et_phone, PHONE);
        tap(validate, R.id.tv_get_code);
        // The button text turning into a "(n)s" count shows the code request went out and the
        // countdown started; only then is the issued code read.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text(validate.getWindow().getDecorView(), R.id.tv_get_code).matches("\\(\\d+\\)s");
            }
        });
        assertFalse(validate.findViewById(R.id.tv_get_code).isEnabled());
        // server.smsCode returns the code issued for this phone, so the test types exactly what
        // the SMS would hold.
        type(validate, R.id.et_code, server.smsCode(PHONE));
        tap(validate, R.id.tv_next);
        ResetPayPassWordActivity reset = next(ResetPayPassWordActivity.class);
        type(reset, R.id.et_pay_password, "654321");
        type(reset, R.id.et_pay_password_two, "654320");
        submitAndExpect(reset, R.id.tv_submit, "两次密码不一致");
        // the mismatch does not use up the checked code
        type(reset, R.id.et_pay_password_two, "654321");
        tap(reset, R.id.tv_submit);
        next(SafeSettingActivity.class);
        waitForToast("支付密码已修改");

        // The deposit is paid from the main screen instance, which stays open beneath the settings
        // screens.
        tap(main, R.id.tv_deposit);
        PayDepositActivity deposit = next(PayDepositActivity.class);
        // The old pay password is refused and the new one reaches PayResultActivity, so the
        // SMS-code change is the one the server checks.
        payWith(deposit, "123456");
        waitForToast("支付密码错误");
        payWith(deposit, "654321");
        next(PayResultActivity.class);
    }

    /** No screen started since the last look names this class or action. */
    private static void assertNotStarted(String what) {
        // Each nextIntent call consumes one intent, so after this loop later checks see only newer
        // starts. An intent matches on its action or, when it has a component, on its class name.
        Intent i;
        while ((i = nextIntent()) != null) {
            assertFalse(i.toString(), what.equals(i.getAction())
                    || (i.getComponent() != null && what.equals(i.getComponent().getClassName())));
        }
    }

    private static void payWith(PayDepositActivity deposit, String payPassword) throws Exception {
        // The dialog already shown before the tap is kept; on the second payment the first
        // PassWordDialog would otherwise satisfy the wait at once, so only a different, showing
        // one counts.
        final Dialog before = ShadowDialog.getLatestDialog();
        tap(deposit, R.id.tv_pay);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d instanceof PassWordDialog && d != before && d.isShowing();
            }
        });
        // The password is set straight on the dialog's field and its pay button clicked, because
        // the type and tap helpers work on an Activity, not a Dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_pass_word)).setText(payPassword);
        dialog.findViewById(R.id.tv_pass_word_pay).performClick();
    }

    @Test
    public void serviceShowsTheContactAndCallsOnlyOnceItHasLoaded() throws Exception {
        MainActivity main = mineTab();
        tap(main, R.id.tv_kefu);
        final KefuActivity kefu;
        // Holding the stand-in's lock keeps getUserService unanswered: the contact has not loaded.
        synchronized (server) {
            kefu = next(KefuActivity.class);
            tap(kefu, R.id.tv_call);
            // Inside the block the call tap happens before any answer: no dial intent is started
            // and the phone field is still empty.
            assertNotStarted(Intent.ACTION_DIAL);
            assertEquals("", text(kefu.getWindow().getDecorView(), R.id.tv_kefu_phone));
        }

        // Leaving the block releases the lock, so the answer can arrive; this polls until the
        // phone text is filled in.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text(kefu.getWindow().getDecorView(), R.id.tv_kefu_phone).equals("4008001234");
            }
        });
        // Only now does the call tap start ACTION_DIAL, with a tel: URI built from the loaded
        // number.
        tap(kefu, R.id.tv_call);
        Intent dial = nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
    }

    @Test
    public void feedbackNeedsTextThenReachesTheServerAndCloses() throws Exception {
        MainActivity main = mineTab();
        tap(main, R.id.tv_feedback);
        FeedBackActivity feedback = next(FeedBackActivity.class);
        // Empty feedback is refused with tip_10; with text, the submit reaches the server and ends
        // in the feedback_success toast.
        submitAndExpect(feedback, R.id.tv_submit, str(R.string.tip_string_10));

        type(feedback, R.id.et_feedback, "订单太少");
        tap(feedback, R.id.tv_submit);
        waitForToast(str(R.string.feedback_success));
        // Success closes the screen instead of starting a new one, so the check is isFinishing.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void shareShowsTheCodeTheShareAnswerAndTheInviteesEarnings() throws Exception {
        for (int i = 10; i < 20; i++) { // ten more riders join with QS1001's code: a page holds 10
            String phone = "139000000" + i;
            // Each join repeats the registration steps as raw commands: send an SMS, check it with
            // the issued code, then add the rider with pron QS1001. The phones run from
            // 13900000010 to 13900000019.
            command("{\"cmd\":\"sendSms\",\"phone\":\"" + phone + "\"}");
            command("{\"cmd\":\"checkSms\",\"phone\":\"" + phone + "\",\"code\":\"" + server.smsCode(phone) + "\"}");
            command("{\"cmd\":\"addRider\",\"mobile\":\"" + phone + "\",\"password\":\"1\",\"password2\":\"1\",\"pron\":\"QS1001\"}");
        }
        MainActivity main = mineTab();
        tap(main, R.id.tv_share);
        ShareActivity share = next(ShareActivity.class);
        assertEquals("QS1001", text(share.getWindow().getDecorView(), R.id.tv_invite_code));
        // Tapping share here ends in the share_error toast.
        tap(share, R.id.tv_share);
        waitForToast(str(R.string.share_error));

        final Map<String, RecyclerView> lists = new HashMap<>();
        // Each fragment carries its list type in the "type" argument, and the map keys each
        // RecyclerView by it; three distinct types are expected.
        for (Fragment f : share.getSupportFragmentManager().getFragments()) {
            lists.put(f.getArguments().getString("type"), (RecyclerView) f.getView().findViewById(R.id.recycler_view));
        }
        assertEquals(3, lists.size());
        // List 3 must fill one full page of 10 while lists 1 and 2 hold one row each; waiting on
        // all three covers their separate loads.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (String type : lists.keySet()) {
                    if (lists.get(type).getAdapter().getItemCount() != ("3".equals(type) ? 10 : 1)) return false;
                }
                return true;
            }
        });
        // The first row of list 1 is compared whole: five formatted lines, each followed by a
        // newline, in this fixed order.
        assertEquals(str(R.string.earning_phone, "09420000001") + "\n" + str(R.string.earning_consumption, "25000.00") + "\n"
                + str(R.string.earning_paid, "1000.00") + "\n" + str(R.string.earning_unpaid, "250.00") + "\n"
                + str(R.string.earning_bounty, "5%  1") + "\n", row(lists.get("1")));
        assertTrue(row(lists.get("2")).startsWith(str(R.string.earning_phone, "02011110003")));
        assertTrue(row(lists.get("3")).startsWith(str(R.string.earning_phone, "13800000006")));

        final RecyclerView third = lists.get("3");
        // At 300px most of the ten rows fall below the bottom, so the large scroll reaches the end
        // of the list and triggers load more.
        lay(third, 300);
        third.scrollBy(0, 10000); // load more asks for page 2: the one invitee left
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The >= ends the wait as soon as page 2 arrives; idle then settles any further
                // updates before the exact count of 11 is checked.
                return third.getAdapter().getItemCount() >= 11;
            }
        });
        idle();
        assertEquals(11, third.getAdapter().getItemCount());
        // Laying out and scrolling again brings the new row into view; the last child must be
        // 13900000019, the last rider the loop added.
        lay(third, 300);
        third.scrollBy(0, 10000);
        assertTrue(screenText(third.getChildAt(third.getChildCount() - 1)).startsWith(str(R.string.earning_phone, "13900000019")));
    }

    /**
     * Lays the list out 2000px tall so its first row is bound to a child view, then reads that
     * child's text.
     */
    private static String row(RecyclerView rv) {
        lay(rv, 2000);
        return screenText(rv.getChildAt(0));
    }

    /**
     * Measures with exact 480-by-height specs and lays out at the origin, so the RecyclerView
     * creates child views for as many rows as fit in that height.
     */
    private static void lay(RecyclerView rv, int height) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, height);
    }
}
