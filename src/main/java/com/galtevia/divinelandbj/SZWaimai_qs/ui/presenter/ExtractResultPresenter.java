/*
 * Binds an ExtractResultView to BasePresenter and adds nothing more; the result screen makes no
 * requests of its own.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter;

import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.ExtractResultView;

public class ExtractResultPresenter extends BasePresenter<ExtractResultView> {

    public ExtractResultPresenter(ExtractResultView view) {
        super(view);
    }

}
