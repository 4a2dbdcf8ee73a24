package com.galtevia.divinelandbj.SZWaimai_qs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.LoginActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the backend stand-in, driven as a user drives it:
 * typing into fields, tapping views, following the screens the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * One server for the whole run, started on first use and reset before every test.
     */
    protected static StubServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            // Port 0 lets the system choose a free port.
            server = new StubServer(0);
            server.start();
            // Set before any test launches an activity, so the app's requests go to this server.
            System.setProperty("takeout.url", server.url());
        }
        // Reset for each test, so data from earlier tests does not carry over.
        server.reset();
    }

    /** Lets the main looper run until the condition holds (answers arrive on an io thread). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // 500 rounds with a 20 ms sleep give the 10 s limit. The condition is checked after each
        // idle.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached in 10 s");
    }

    /**
     * Runs queued main-thread work for about 200 ms without waiting on a condition.
     */
    protected static void idle() throws Exception {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    protected static <T extends Activity> T launch(Class<T> c) {
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(c).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** The intent of the next screen the app started, or null. */
    protected static Intent nextIntent() {
        // Each call takes one started intent off the queue.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start a screen of the given class, and opens it as Android would. */
    protected static <T extends Activity> T next(Class<T> c) throws Exception {
        // While searching, intents for other classes are taken off the queue and dropped.
        final List<Intent> found = new ArrayList<>();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Intent intent;
                while ((intent = nextIntent()) != null) {
                    if (intent.getComponent() != null && c.getName().equals(intent.getComponent().getClassName())) {
                        found.add(intent);
                        return true;
                    }
                }
                return false;
            }
        });
        // Launched from the found intent, so its extras reach the new activity.
        return launch(c, found.get(0));
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void tap(Activity a, int id) {
        // performClick calls the click listener directly, without touch events.
        a.findViewById(id).performClick();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with this text. */
    protected static void waitForToast(final String expected) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return expected.equals(toast());
            }
        });
    }

    protected static String str(int res, Object... args) {
        return RuntimeEnvironment.getApplication().getString(res, args);
    }

    /** Every text a person sees on the screen. */
    protected static String screenText(View v) {
        StringBuilder out = new StringBuilder();
        // Views that are not visible, and all their children, are left out.
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(screenText(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Sends a command to the stand-in directly (data the test needs before the screens show it). */
    protected static void command(String json) throws Exception {
        // The command is sent form-encoded as json=..., and the test fails unless the reply
        // contains "result":"0".
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "small_cir/api/service/").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("json=" + URLEncoder.encode(json, "UTF-8")).getBytes("UTF-8"));
        assertTrue(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains("\"result\":\"0\""));
    }

    /** Signs in from the launcher as the given rider (seed passwords are 123456). */
    protected static LoginActivity signIn(String phone, String password) {
        // Returns while the login request may still be in flight. Callers wait for the next screen
        // or a toast.
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        tap(login, R.id.tv_login);
        return login;
    }
}
