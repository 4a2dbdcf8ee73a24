/*
 * BaseView plus one method, showDongJieDialog, which takes a single text argument.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.view;

import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseView;

public interface LoginView extends BaseView{
    void showDongJieDialog(String txt);
}
