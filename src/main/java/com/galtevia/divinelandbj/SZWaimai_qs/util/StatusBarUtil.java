/*
 * Colors the status bar in one of two ways: white with dark icons on API 23 and later, or a given
 * color darkened by an alpha amount on API 21 and later. Older versions are left unchanged.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** 状态栏 */
public class StatusBarUtil {

    public static void StatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            // Translucent status must be off and system bar backgrounds drawn for
            // setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
            // Replaces all system UI visibility flags with the light-bar flag alone.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(calculateStatusColor(color, statusBarAlpha));
            // Resetting the flags to visible also removes the light-bar flag, so the icons return
            // to the default light style.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    private static int calculateStatusColor(int color, int alpha) {
        if (alpha == 0) return color;
        // Each channel is scaled toward black by 1 - alpha/255 and rounded. For example, red 255
        // with alpha 51 gives 255 × 0.8 + 0.5 = 204.5, stored as 204. Any nonzero alpha gives an
        // opaque result, and alpha 255 gives black.
        float a = 1 - alpha / 255f;
        int red = (int) (((color >> 16) & 0xff) * a + 0.5);
        int green = (int) (((color >> 8) & 0xff) * a + 0.5);
        int blue = (int) ((color & 0xff) * a + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
}
