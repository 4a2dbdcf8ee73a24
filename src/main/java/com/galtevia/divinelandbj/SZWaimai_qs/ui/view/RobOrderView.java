/*
 * Order list of DataListBean rows through ListView, with a refresh request and a boolean setter
 * for the work state.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.view;

import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseView;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.ListView;

public interface RobOrderView extends BaseView ,ListView<BaseResultBean.DataListBean> {
    void refreshOrderList();
    void setWorkState(boolean isWorked);
}
