/*
 * Lets the screen receive a header URL string and the user's data as a BaseResultBean.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.view;

import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseView;

public interface MineView extends BaseView{
    void updateUserHeader(String headerUrl);
    void setUserInfo(BaseResultBean userInfo);
}
