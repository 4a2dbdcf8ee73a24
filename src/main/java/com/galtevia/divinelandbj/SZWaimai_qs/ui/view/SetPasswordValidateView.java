/*
 * Has the same setCodeText contract as RegisterView: a text plus a clickable flag.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.view;

import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseView;

public interface SetPasswordValidateView extends BaseView{
    void setCodeText(String text,boolean clickable);
}
