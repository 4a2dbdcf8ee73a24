/*
 * Hosts the order tabs: a toolbar titled with the order tab string, a TabLayout and a ViewPager
 * whose pages and titles come from OrderListPresenter through setTab. RefreshOrder events on the
 * default EventBus choose which presenter refresh runs. The presenter can also switch the visible
 * page through setCurritem. EventBus registration and view binding both last from onCreateView to
 * onDestroyView, while the presenter is detached only in onDestroy.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.type.RefreshOrder;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.OrderListPresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.OrderListView;
import com.trello.navi2.component.support.NaviFragment;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/** My orders tab */
public class OrderListFragment extends NaviFragment implements OrderListView {

    /**
     * Emits this fragment's lifecycle events; passed to the presenter so its RxJava work can
     * follow them.
     */
    protected final LifecycleProvider<FragmentEvent> provider = NaviLifecycle.createFragmentLifecycleProvider(this);

    /**
     * Set by OrderListFragment_ViewBinding; null outside the span from onCreateView to
     * onDestroyView.
     */
    Toolbar tool_bar;
    TabLayout tab_layout;
    ViewPager view_pager;

    private Unbinder unbinder;
    private OrderListPresenter presenter;

    public static OrderListFragment newInstance() {
        return new OrderListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Both views are looked up inside tool_bar, so its layout must contain iv_back and
        // tv_title or findViewById returns null and these calls throw.
        tool_bar.findViewById(R.id.iv_back).setVisibility(View.GONE);
        ((TextView) tool_bar.findViewById(R.id.tv_title)).setText(R.string.main_tab_order);

        presenter = new OrderListPresenter(this);
        presenter.setActivity(getActivity());
        presenter.setProvider_fragment(provider);
        // Tabs are requested only after binding, because setTab writes into view_pager and
        // tab_layout.
        presenter.getTabs();

        // Registered once per view and paired with the unregister in onDestroyView; EventBus
        // throws if the same subscriber registers twice without unregistering.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Runs on the main thread. Each listed RefreshOrder constant maps to one presenter refresh,
     * and a constant without a case does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshOrder(RefreshOrder event) {
        // Switching on a null enum throws NullPointerException, so a null event is dropped first.
        if (presenter == null || event == null) return;
        switch (event) {
            case DQJ:
                presenter.refreshDQJ();
                break;
            case PSZ:
                presenter.refreshPSZ();
                break;
            case YWC:
                presenter.refreshYWC();
                break;
        }
    }

    @Override
    public void setTab(final ArrayList<String> list, final ArrayList<Fragment> fragmentArrayList) {
        // getChildFragmentManager nests the page fragments under this fragment. getItem hands back
        // the same instances from fragmentArrayList each time, and titles are read from list by
        // the same index, so list must be at least as long.
        view_pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentArrayList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentArrayList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return list.get(position);
            }
        });
        // Keeps every page alive: with 3 pages the limit is 2, so from any page the other two stay
        // created. With a single page the limit of 0 is raised by ViewPager to 1.
        view_pager.setOffscreenPageLimit(fragmentArrayList.size() - 1);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must follow
        // setAdapter.
        tab_layout.setupWithViewPager(view_pager);
    }

    @Override
    public void setCurritem(int index) {
        // Ignored once the view is unbound.
        if (view_pager == null) return;
        view_pager.setCurrentItem(index);
    }

    @Override
    public void ToastMessage(String msg) {
        if (getActivity() == null) return;
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
