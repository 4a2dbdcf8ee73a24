/*
 * List screen of DataListBean rows through ListView, where refreshOrderData is how other code asks
 * it to reload orders.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.view;

import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseView;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.ListView;

public interface OrderListDetailView extends BaseView,ListView<BaseResultBean.DataListBean> {
    void refreshOrderData();
}
