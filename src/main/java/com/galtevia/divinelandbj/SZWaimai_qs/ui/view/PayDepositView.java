/*
 * Extends BaseView with showPassWordDialog, which takes money and deposit as strings.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.view;

import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseView;

public interface PayDepositView extends BaseView {
    void showPassWordDialog(String money, String deposit);
}
