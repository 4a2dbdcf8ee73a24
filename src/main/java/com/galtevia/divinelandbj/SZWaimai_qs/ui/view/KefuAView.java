/*
 * Extends BaseView with one setter that hands the screen a whole BaseResultBean to show.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.view;

import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseView;

public interface KefuAView extends BaseView{
    void setKefuData(BaseResultBean kefuData);
}
