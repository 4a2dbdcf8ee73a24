/*
 * Declares nothing beyond BaseView and exists only to give this screen a type.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.view;

import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseView;

public interface ExtractResultView extends BaseView {
}
