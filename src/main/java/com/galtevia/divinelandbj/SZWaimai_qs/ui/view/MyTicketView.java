/*
 * Receives tab titles and their Fragment pages as two separate ArrayList arguments in one call.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.view;

import android.support.v4.app.Fragment;

import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseView;

import java.util.ArrayList;

public interface MyTicketView extends BaseView {
    void setTabs(ArrayList<String> titles, ArrayList<Fragment> fragments);
}
