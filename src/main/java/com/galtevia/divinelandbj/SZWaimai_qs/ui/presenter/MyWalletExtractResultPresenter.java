/*
 * Binds a MyWalletExtractResultView to BasePresenter without adding any behavior; the constructor
 * only forwards the view.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter;

import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.MyWalletExtractResultView;

public class MyWalletExtractResultPresenter extends BasePresenter<MyWalletExtractResultView> {
    public MyWalletExtractResultPresenter(MyWalletExtractResultView view) {
        super(view);
    }
}
