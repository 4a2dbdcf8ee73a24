/*
 * Writes debug log lines under a fixed app tag unless a tag is given; a null message is logged as
 * "null".
 */
package com.galtevia.divinelandbj.SZWaimai_qs.util;

import android.util.Log;

/** 日志 */
public class LogUtil {

    private static final String TAG = "SZWaimai_qs";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
