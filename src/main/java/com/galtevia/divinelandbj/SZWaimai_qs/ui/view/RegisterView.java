/*
 * BaseView plus setCodeText, which passes a text together with a clickable flag.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.view;

import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseView;

public interface RegisterView extends BaseView{
    void setCodeText(String text,boolean clickable);
}
