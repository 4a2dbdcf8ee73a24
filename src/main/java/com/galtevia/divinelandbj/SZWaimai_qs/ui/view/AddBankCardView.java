/*
 * Screen contract that can take an existing bank card for editing and can show a bank choice
 * dialog.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.view;

import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseView;

public interface AddBankCardView extends BaseView{
    void setEditBankInfo(BaseResultBean.DataListBean bankCard);
    void showBankChoiceDialog(String permission);
}
