/*
 * Two constants; as enum values they can be compared with ==.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.type;

/** 支付方式 */
public enum PayStyle {
    WX,
    ALIPAY
}
