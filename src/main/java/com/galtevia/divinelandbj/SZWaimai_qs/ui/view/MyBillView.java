/*
 * Bill list screen made of BaseView plus a ListView of DataListBean rows, with no further methods.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.view;

import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseView;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.ListView;

public interface MyBillView extends BaseView,ListView<BaseResultBean.DataListBean> {
}
