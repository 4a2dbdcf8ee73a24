/*
 * One of three views here that declares setCodeText with a text and a clickable flag.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.view;

import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseView;

public interface ValidateIdentityView extends BaseView{
    void setCodeText(String text,boolean clickable);
}
