package com.galtevia.divinelandbj.SZWaimai_qs.ui.view;

import com.galtevia.divinelandbj.SZWaimai_qs.bean.EarningBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseView;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.ListView;

/**
 * Earnings list screen. It differs from most list views here because its rows are EarningBean
 * rather than DataListBean.
 */
public interface EarningView extends BaseView,ListView<EarningBean> {
}
