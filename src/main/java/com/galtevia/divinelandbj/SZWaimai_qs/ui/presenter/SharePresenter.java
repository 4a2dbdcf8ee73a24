/*
 * Binds a ShareView to the shared base presenter and adds no behaviour of its own.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter;

import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.ShareView;

public class SharePresenter extends BasePresenter<ShareView> {
    public SharePresenter(ShareView view) {
        super(view);
    }
}
