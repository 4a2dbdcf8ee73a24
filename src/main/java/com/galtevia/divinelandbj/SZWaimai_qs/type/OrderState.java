package com.galtevia.divinelandbj.SZWaimai_qs.type;

/**
 * 订单状态（与 TypeUtil.getOrderStateEnum 的状态码 1..12 对应）
 */
public enum OrderState {
    /** 1 待付款 */
    DFK,
    /** 2 已付款，待接单 */
    YFK_DJD,
    /** 3 已接单，待抢单 */
    YJD_DQD,
    /** 4 骑手前去取货 */
    QSQJ,
    /** 5 待评价 */
    DPJ,
    /** 6 已评价 */
    YPJ,
    /** 7 已取消 */
    YQX,
    /** 8 退款中 */
    TKZ,
    /** 9 退款完成 */
    TKWC,
    /** 10 拒绝退款 */
    JJTK,
    /** 11 商家接单 */
    SJJD,
    /** 12 配送中 */
    PSZ
}
