/*
 * Extends BaseView with a single setter that receives the user's data as a BaseResultBean.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.view;

import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseView;

public interface PersonalView extends BaseView{
    void setUserInfo(BaseResultBean data);
}
