/*
 * Fieldless marker: receivers can act only on its type, never on contents.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.bean;

/**
 * 余额界面更新
 */


public class BalanceRefresh {

    public BalanceRefresh() {}
}
