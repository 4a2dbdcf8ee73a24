/*
 * Adds no methods of its own, so it carries only BaseView's contract.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.view;

import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseView;

public interface RechargeView extends BaseView {
}
