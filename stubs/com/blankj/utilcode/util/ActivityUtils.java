// Stand-in for utilcode (com.blankj:utilcode), whose only served version (1.30.7) needs AndroidX
// classes at run time that cannot sit beside the support libraries: starts an activity from the
// application, without a caller's activity.
package com.blankj.utilcode.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static boolean startActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Utils.getApp().startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
