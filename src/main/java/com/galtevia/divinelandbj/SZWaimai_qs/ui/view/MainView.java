/*
 * Extends BaseView with one setter that passes the screen its list of support-library Fragment
 * pages.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.view;

import android.support.v4.app.Fragment;

import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseView;

import java.util.ArrayList;

public interface MainView extends BaseView {
    //获取底部导航页面
    void setFragments(ArrayList<Fragment> list);
}
