/*
 * Combines BaseView with a ListView of DataListBean rows and adds refreshListData for asking the
 * screen to reload.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.view;

import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseView;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.ListView;

public interface BankCardListView extends BaseView,ListView<BaseResultBean.DataListBean> {
    void refreshListData();
}
