/*
 * Takes a pay-info string, and Pay receives fee and order strings together with a PayStyle type.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.view;

import com.galtevia.divinelandbj.SZWaimai_qs.type.PayStyle;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseView;

public interface RechargePayView extends BaseView{
    void setPayInfo(String payInfo);
    void Pay(String fee,PayStyle type,String order);

}
