/*
 * A single constant, so values() has length one.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.type;

/** 重置密码的类型 */
public enum ResetType {
    PayPassWord
}
