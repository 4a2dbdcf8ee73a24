/*
 * Binds a MyWalletExtractValidateView to BasePresenter and adds no behavior of its own; the
 * constructor only forwards the view to the base class.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter;

import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.MyWalletExtractValidateView;

public class MyWalletExtractValidatePresenter extends BasePresenter<MyWalletExtractValidateView> {
    public MyWalletExtractValidatePresenter(MyWalletExtractValidateView view) {
        super(view);
    }
}
