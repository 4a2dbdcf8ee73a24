/*
 * Builds the three order tabs, titles and one OrderListDetailFragment each, and hands them to the
 * view. Each refresh method selects one tab and reloads its fragment, matching the tab by its
 * position in the list.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter;

import android.support.v4.app.Fragment;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.fragment.OrderListDetailFragment;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.OrderListView;

import java.util.ArrayList;

public class OrderListPresenter extends BasePresenter<OrderListView> {

    private ArrayList<String> strings;
    private ArrayList<Fragment> fragments;

    public OrderListPresenter(OrderListView view) {
        super(view);
    }

    /**
     * Titles and fragments are added in the same order, so index i of strings labels index i of
     * fragments.
     */
    public void getTabs() {
        strings = new ArrayList<>();
        strings.add(activity.getString(R.string.order_tab_1));
        strings.add(activity.getString(R.string.order_tab_2));
        strings.add(activity.getString(R.string.order_tab_3));

        fragments = new ArrayList<>();
        // Each fragment gets its own fixed status string, which selects the orders that tab
        // requests.
        fragments.add(OrderListDetailFragment.newInstance("4"));
        fragments.add(OrderListDetailFragment.newInstance("12"));
        fragments.add(OrderListDetailFragment.newInstance("569"));

        view.get().setTab(strings, fragments);
    }

    public void refreshDQJ() {
        // The size check makes this do nothing until getTabs has run, and guards the fixed index
        // 0.
        if (fragments != null && fragments.size() == 3) {
            // The tab is selected before the reload so the user sees the list that is being
            // refreshed.
            view.get().setCurritem(0);
            if (fragments.get(0) instanceof OrderListDetailFragment) {
                ((OrderListDetailFragment) fragments.get(0)).refreshOrderData();
            }
        }
    }

    /**
     * Same as refreshDQJ, but for the second tab.
     */
    public void refreshPSZ() {
        if (fragments != null && fragments.size() == 3) {
            view.get().setCurritem(1);
            if (fragments.get(1) instanceof OrderListDetailFragment) {
                ((OrderListDetailFragment) fragments.get(1)).refreshOrderData();
            }
        }
    }

    /**
     * Same as refreshDQJ, but for the third tab.
     */
    public void refreshYWC() {
        if (fragments != null && fragments.size() == 3) {
            view.get().setCurritem(2);
            if (fragments.get(2) instanceof OrderListDetailFragment) {
                ((OrderListDetailFragment) fragments.get(2)).refreshOrderData();
            }
        }
    }
}
