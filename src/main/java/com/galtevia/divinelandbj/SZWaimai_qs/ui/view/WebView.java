/*
 * Not Android's WebView widget, this view receives title and content strings through setData.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.view;

import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseView;

public interface WebView extends BaseView{
    void setData(String title, String content);
}
