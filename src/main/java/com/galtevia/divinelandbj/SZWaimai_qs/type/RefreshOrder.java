/*
 * Three constants; PSZ shares a name with an OrderState constant but is a separate type.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.type;

/** 刷新订单列表的事件：待取件、配送中、已完成 */
public enum RefreshOrder {
    DQJ,
    PSZ,
    YWC
}
