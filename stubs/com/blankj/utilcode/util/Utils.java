// Stand-in for utilcode (com.blankj:utilcode), whose only served version (1.30.7) needs AndroidX
// classes at run time that cannot sit beside the support libraries: finds the running Application.
package com.blankj.utilcode.util;

import android.app.Application;

final class Utils {

    private Utils() {
    }

    static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
