/*
 * Extends BaseView with one callback signalling that feedback was submitted successfully.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.view;

import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseView;

public interface FeedBackView extends BaseView {
    void onFeedBackSuccess();
}
