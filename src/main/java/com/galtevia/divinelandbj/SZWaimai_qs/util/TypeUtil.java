/*
 * Converts server code strings into display text from app string resources, or into OrderState
 * values, and holds status constants. Each lookup compares with "literal".equals(value), so a null
 * code falls through to the default instead of throwing. Text comes through getStr, which reads
 * resources from the App singleton, so results follow the app's current locale.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.util;

import android.text.TextUtils;

import com.galtevia.divinelandbj.SZWaimai_qs.App;
import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.type.OrderState;

public class TypeUtil {

    /**
     * 账户被冻结
     */
    public static final String account_freeze = "2";
    /**
     * 认证成功
     */
    public static final String veriry_ok = "1";
    /**
     * 认证失败
     */
    public static final String veriry_failed = "2";
    /**
     * 认证中
     */
    public static final String veriry_ing = "3";

    /**
     * 空
     */
    public static final String veriry_empty = "4";

    /**
     * 性别
     */
    public static String getSex(String str) {
        // Only "1" maps to the man string. Every other value, including null and empty, yields the
        // woman string.
        if ("1".equals(str)) {
            return getStr(R.string.man);
        }
        return getStr(R.string.woman);

    }

    /**
     * 订单状态
     */
    public static String getOrderState(String type) {
        // Codes "1" to "12" map in order to tip_string_54 through tip_string_65; for example, "3"
        // gives tip_string_56. Any other code, including null, gives "".
        if ("1".equals(type)) {
            return getStr(R.string.tip_string_54);
        } else if ("2".equals(type)) {
            return getStr(R.string.tip_string_55);
        } else if ("3".equals(type)) {
            return getStr(R.string.tip_string_56);
        } else if ("4".equals(type)) {
            return getStr(R.string.tip_string_57);
        } else if ("5".equals(type)) {
            return getStr(R.string.tip_string_58);
        } else if ("6".equals(type)) {
            return getStr(R.string.tip_string_59);
        } else if ("7".equals(type)) {
            return getStr(R.string.tip_string_60);
        } else if ("8".equals(type)) {
            return getStr(R.string.tip_string_61);
        } else if ("9".equals(type)) {
            return getStr(R.string.tip_string_62);
        } else if ("10".equals(type)) {
            return getStr(R.string.tip_string_63);
        } else if ("11".equals(type)) {
            return getStr(R.string.tip_string_64);
        } else if ("12".equals(type)) {
            return getStr(R.string.tip_string_65);
        }
        return "";
    }

    /**
     * Uses the same twelve codes, in the same order, as getOrderState, so each code's text and
     * enum stay paired. Unknown codes give null, which callers must check before a switch.
     */
    public static OrderState getOrderStateEnum(String type) {

        if ("1".equals(type)) {
            return OrderState.DFK;
        } else if ("2".equals(type)) {
            return OrderState.YFK_DJD;
        } else if ("3".equals(type)) {
            return OrderState.YJD_DQD;
        } else if ("4".equals(type)) {
            return OrderState.QSQJ;
        } else if ("5".equals(type)) {
            return OrderState.DPJ;
        } else if ("6".equals(type)) {
            return OrderState.YPJ;
        } else if ("7".equals(type)) {
            return OrderState.YQX;
        } else if ("8".equals(type)) {
            return OrderState.TKZ;
        } else if ("9".equals(type)) {
            return OrderState.TKWC;
        } else if ("10".equals(type)) {
            return OrderState.JJTK;
        } else if ("11".equals(type)) {
            return OrderState.SJJD;
        } else if ("12".equals(type)) {
            return OrderState.PSZ;
        }
        return null;
    }

    /**
     * 账单 账单类型字符串转换
     */
    public static String getBillType(String type) {
        // Null or empty input returns "" before equals is ever called on type.
        if (TextUtils.isEmpty(type)) return "";
        String str = "";
        if (TextUtils.isEmpty(type)) return "";
        // Codes "1" to "7" each pick a label. Any other non-empty code leaves str as "".
        if (type.equals("1")) {
            str = getStr(R.string.wallet_account_4);
        } else if (type.equals("2")) {
            str = getStr(R.string.wallet_account_1);
        } else if (type.equals("3")) {
            str = getStr(R.string.wallet_account_2);
        } else if (type.equals("4")) {
            str = getStr(R.string.recharge_pay_lable_3);
        } else if (type.equals("5")) {
            str = getStr(R.string.tip_string_66);
        } else if (type.equals("6")) {
            str = getStr(R.string.tip_string_67);
        } else if (type.equals("7")) {
            str = getStr(R.string.tip_string_68);
        }
        return str;
    }

    /**
     * 账单 提现状态字符串转换
     */
    public static String getBillTxType(String type) {
        // "0", "1" and "2" have labels. All other values, including null and empty, give an empty
        // string.
        if (TextUtils.isEmpty(type)) return "";
        String str = "";
        if (type.equals("0")) {
            str = getStr(R.string.tip_string_51);
        } else if (type.equals("1")) {
            str = getStr(R.string.tip_string_52);
        } else if (type.equals("2")) {
            str = getStr(R.string.tip_string_53);
        } 
        return str;
    }

    /**
     * 订单详情时间标签（带冒号）
     */
    public static String getSDSJ() {
        // Appends an ASCII colon to the order-detail label.
        return getStr(R.string.order_detail_lable_15) + ":";
    }

    /**
     * 获得Str
     */
    public static String getStr(int resId) {
        // Resources come from the App singleton, so this needs no Context but requires App to be
        // initialized.
        return App.getInstance().getResources().getString(resId);
    }

}
