/*
 * Fieldless class whose instances carry nothing beyond their type.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.bean;

public class Refresh {

    public Refresh() {}
}
