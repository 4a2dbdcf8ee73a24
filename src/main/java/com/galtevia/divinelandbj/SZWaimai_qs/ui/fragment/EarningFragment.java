/*
 * Lists earnings in a pull-to-refresh, load-more list, with EarningPresenter doing all fetching
 * and paging. The argument bundle is handed to the presenter once. The list's refresh and
 * load-more gestures call presenter.getList with true or false. The presenter answers through the
 * EarningView methods below, which replace the adapter data, turn load-more on or off, and stop
 * the spinner that matches the finished request. The presenter is made on the first onCreateView
 * and kept until onDestroy, so it survives view recreation while the adapter is rebuilt each time.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.EarningBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.adapter.recycler.EarningAdapter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.EarningPresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.EarningView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.trello.navi2.component.support.NaviFragment;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.navi.NaviLifecycle;

import java.util.ArrayList;

/** Earnings from the people of one invitee kind (argument "type") invited with the rider's code */
public class EarningFragment extends NaviFragment implements EarningView {

    /**
     * Emits this fragment's lifecycle events; passed to the presenter so its RxJava work can be
     * bound to them.
     */
    protected final LifecycleProvider<FragmentEvent> provider = NaviLifecycle.createFragmentLifecycleProvider(this);

    /**
     * Set by EarningFragment_ViewBinding during ButterKnife.bind; null before the first bind.
     */
    XRecyclerView recycler_view;

    private EarningPresenter presenter;
    private EarningAdapter adapter;

    /**
     * Stores type under the key "type"; the whole bundle is later passed to the presenter in
     * onCreateView.
     */
    public static EarningFragment newInstance(String type) {
        EarningFragment fragment = new EarningFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_earning, container, false);
        ButterKnife.bind(this, view);

        // Creates and configures the presenter only once per fragment instance; a recreated view
        // reuses it but gets a new adapter.
        if (presenter == null) {
            presenter = new EarningPresenter(this);
            presenter.setActivity(getActivity());
            presenter.setProvider_fragment(provider);
            presenter.getArguments(getArguments());
        }

        adapter = new EarningAdapter(getActivity());
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_view.setAdapter(adapter);
        // true asks for the first page again, false for the next page.
        recycler_view.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                presenter.getList(true);
            }

            @Override
            public void onLoadMore() {
                presenter.getList(false);
            }
        });
        // refresh() starts the pull-refresh header and calls onRefresh, so the first load takes
        // the same path as a user pull: presenter.getList(true).
        recycler_view.refresh();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter and drops it, so no presenter callback reaches the
        // fragment after this point through this field.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public void ToastMessage(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setListData(ArrayList<EarningBean> data) {
        // Hands the adapter the list the presenter built for it.
        adapter.setData(data);
    }

    @Override
    public void setLoadMoreEnable(boolean enable) {
        recycler_view.setLoadingMoreEnabled(enable);
    }

    /**
     * isRefresh must match the request that finished: true stops the pull-refresh header, false
     * stops the load-more footer; a mismatch leaves a spinner running.
     */
    @Override
    public void refreshorLoadMoreComplete(boolean isRefresh) {
        if (isRefresh) {
            recycler_view.refreshComplete();
        } else {
            recycler_view.loadMoreComplete();
        }
    }
}
