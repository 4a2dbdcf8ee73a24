package com.galtevia.divinelandbj.SZWaimai_qs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.LoginActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.MainActivity;

import org.junit.Test;

import java.util.concurrent.Callable;

/**
 * Signing in from the launcher against the backend stand-in.
 */
public class SignInTest extends AppTestCase {

    @Test
    public void wrongPasswordShowsTheServersTipAndTheRightOneOpensTheMainScreen() throws Exception {
        final LoginActivity login = signIn("13800000001", "654321");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return toast() != null;
            }
        });
        assertEquals("密码错误", toast());
        assertEquals(null, nextIntent());

        type(login, R.id.et_password, "123456");
        tap(login, R.id.tv_login);
        MainActivity main = next(MainActivity.class);
        assertTrue(login.isFinishing());
        assertEquals("1001", AppConfig.UID);
    }
}
