package com.galtevia.divinelandbj.SZWaimai_qs.ui.view;

import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseView;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.ListView;

/**
 * Message list screen with DataListBean rows.
 */
public interface MessageView extends BaseView,ListView<BaseResultBean.DataListBean> {
    /**
     * Asks the view to reload the message list.
     */
    void refreshListData();
}
