/*
 * Small numeric, money-rounding and MD5 helpers with no shared state.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.security.MessageDigest;

public class AppUtil {

    public static int ceilInt(double d) {
        return (int) Math.ceil(d);
    }

    public static double parseDouble(String str) {
        // Null, empty or non-numeric text gives -1; spaces are trimmed first, so " 2.5 " gives
        // 2.5.
        if (TextUtils.isEmpty(str)) return -1;
        try {
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static double getDoubleRmb(double d) {
        // Going through Double.toString keeps the decimal text, so 2.675 rounds half up to 2.68.
        return new BigDecimal(Double.toString(d)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String getMd5Value(String str) {
        if (str == null) str = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff maps negative bytes to 0–255, and single digits are
                // zero-padded (10 gives "0a"), so a successful digest yields 32 lowercase hex
                // characters.
                String hex = Integer.toHexString(b & 0xff);
                if (hex.length() == 1) sb.append('0');
                sb.append(hex);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
