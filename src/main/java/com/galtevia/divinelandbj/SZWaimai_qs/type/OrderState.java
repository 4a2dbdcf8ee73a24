/*
 * Twelve constants; declaration order fixes each ordinal() from 0 to 11.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.type;

/** 订单状态（与 TypeUtil.getOrderStateEnum 的状态码 1..12 对应） */
public enum OrderState {
    DFK,
    YFK_DJD,
    YJD_DQD,
    QSQJ,
    DPJ,
    YPJ,
    YQX,
    TKZ,
    TKWC,
    JJTK,
    SJJD,
    PSZ
}
