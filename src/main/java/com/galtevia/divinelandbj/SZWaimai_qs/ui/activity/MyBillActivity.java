/*
 * Shows a paged list of bill records in an XRecyclerView, with MyBillPresenter fetching the data
 * and this activity acting as its MyBillView. initViews sets up the adapter and the
 * pull-to-refresh/load-more listener, then asks for the first page. The presenter reports back
 * through setListData, setLoadMoreEnable and refreshorLoadMoreComplete. onRefresh passes true to
 * getList and onLoadMore passes false, and that same flag decides which spinner is stopped
 * afterwards.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.adapter.recycler.MyBillAdapter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.MyBillPresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.MyBillView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.StatusBarUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

/** The rider's money records, paged */
public class MyBillActivity extends BaseActivity<MyBillPresenter> implements MyBillView {

    /**
     * Filled in from the layout by MyBillActivity_ViewBinding; left package-private so that class
     * can assign it.
     */
    Toolbar tool_bar;
    XRecyclerView recycler_view;

    /**
     * Created in initViews; setListData writes into it, so it must exist before any presenter
     * result arrives.
     */
    private MyBillAdapter adapter;

    @NonNull
    @Override
    protected MyBillPresenter getPresenter() {
        return new MyBillPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bill;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(tool_bar, R.string.bill_title);
        adapter = new MyBillAdapter(this);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter);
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
        // Requests the first page with the same true flag that a pull-to-refresh uses.
        presenter.getList(true);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorAccent), 0);
    }

    @Override
    public void ToastMessage(String msg) {
        toast(msg);
    }

    @Override
    public void setListData(ArrayList<BaseResultBean.DataListBean> data) {
        // Passes the presenter's list straight to the adapter.
        adapter.setData(data);
    }

    @Override
    public void setLoadMoreEnable(boolean enable) {
        // When false, XRecyclerView stops calling onLoadMore, so no further pages are requested
        // until it is enabled again.
        recycler_view.setLoadingMoreEnabled(enable);
    }

    @Override
    public void refreshorLoadMoreComplete(boolean isRefresh) {
        // The flag must match the action that started the load; ending the other one would leave
        // the active spinner running.
        if (isRefresh) {
            recycler_view.refreshComplete();
        } else {
            recycler_view.loadMoreComplete();
        }
    }
}
