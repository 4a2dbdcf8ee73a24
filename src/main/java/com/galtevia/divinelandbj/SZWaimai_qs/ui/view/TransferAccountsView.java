/*
 * Receives user data as a BaseResultBean together with an account string in the same call.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.view;

import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseView;

public interface TransferAccountsView extends BaseView{
    void setUserInfo(BaseResultBean data,String account);
}
