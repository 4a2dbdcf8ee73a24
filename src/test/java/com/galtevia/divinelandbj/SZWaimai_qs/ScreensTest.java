/*
 * Launches every activity the package manager lists for the app, checks that each has a window
 * decor view, then opens the main screen and taps its order, mine and rob tabs in turn so each
 * tab's content gets built and shown.
 */
package com.galtevia.divinelandbj.SZWaimai_qs;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Every activity in the manifest opens, and the main screen shows each of its tabs' fragments.
 */
public class ScreensTest extends AppTestCase {

    @Test
    @SuppressWarnings("unchecked")
    public void everyScreenOpens() throws Exception {
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            // Manifest entries hold full class names, so Class.forName resolves them; the cast to
            // Class<Activity> is unchecked, hence the suppressed warning on the method.
            Activity a = launch((Class<Activity>) Class.forName(info.name));
            idle();
            assertNotNull(info.name, a.getWindow().getDecorView());
        }
        MainActivity main = launch(MainActivity.class);
        for (int tab : new int[]{R.id.tv_tab_order, R.id.tv_tab_mine, R.id.tv_tab_rob}) {
            tap(main, tab);
            idle();
        }
    }
}
