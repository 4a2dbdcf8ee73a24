/*
 * Lets callers either send the user to add a bank card or show one chosen DataListBean card.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.view;

import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseView;

public interface ExtractView extends BaseView{
    void showAddBankCard();
    void showChoiceBankCard(BaseResultBean.DataListBean bankCard);
}
