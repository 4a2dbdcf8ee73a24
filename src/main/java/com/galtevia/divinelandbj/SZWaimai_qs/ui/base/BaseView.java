/*
 * Lets presenters show a message on a screen without knowing its concrete type.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.base;

/**
 * 所有Views的公共继承
 */
public interface BaseView {
	void ToastMessage(String msg);
}
