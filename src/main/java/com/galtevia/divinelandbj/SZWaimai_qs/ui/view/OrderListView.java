/*
 * Receives tab titles with their Fragment pages through setTab, and an int index through
 * setCurritem.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.view;

import android.support.v4.app.Fragment;

import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseView;

import java.util.ArrayList;

public interface OrderListView extends BaseView {
    void setTab(ArrayList<String> list, ArrayList<Fragment> fragmentArrayList);
    void setCurritem(int index);
}
