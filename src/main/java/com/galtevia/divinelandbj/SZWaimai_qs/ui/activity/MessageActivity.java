/*
 * Paged list of messages. MessagePresenter loads them into MessageAdapter through setListData, and
 * the XRecyclerView's pull-to-refresh and load-more gestures ask the presenter for the first or
 * the next page. Item taps open a detail through the presenter, and delete taps pass the message
 * to presenter.delete. The presenter turns load-more on or off with setLoadMoreEnable and ends
 * each loading indicator with refreshorLoadMoreComplete.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.adapter.recycler.MessageAdapter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.listener.OnItemClickListener;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.MessagePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.MessageView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

/** The rider's messages, paged */
public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageView {

    Toolbar tool_bar;
    XRecyclerView recycler_view;

    private MessageAdapter adapter;

    @NonNull
    @Override
    protected MessagePresenter getPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(tool_bar, R.string.message_list_title);

        adapter = new MessageAdapter(this);
        adapter.setListener(new MessageAdapter.OnMessageDeleteClickListener() {
            @Override
            public void onDeleteClick(BaseResultBean.DataListBean bean) {
                presenter.delete(bean);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener<BaseResultBean.DataListBean>() {
            @Override
            public void onItemClick(View view, int position, BaseResultBean.DataListBean item) {
                presenter.goToDetail(item);
            }
        });

        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter);
        recycler_view.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                presenter.getList(true);
            }

            @Override
            public void onLoadMore() {
                // false asks for the next page, while true in onRefresh asks for the first.
                presenter.getList(false);
            }
        });
        // Load-more starts switched off, and only setLoadMoreEnable turns it on.
        recycler_view.setLoadingMoreEnabled(false);

        presenter.getList(true);
    }

    @Override
    public void ToastMessage(String msg) {
        toast(msg);
    }

    @Override
    public void refreshListData() {
        // Starts over from the first page, as a pull-to-refresh does.
        presenter.getList(true);
    }

    @Override
    public void setListData(ArrayList<BaseResultBean.DataListBean> data) {
        adapter.setData(data);
    }

    @Override
    public void setLoadMoreEnable(boolean enable) {
        recycler_view.setLoadingMoreEnabled(enable);
    }

    @Override
    public void refreshorLoadMoreComplete(boolean isRefresh) {
        // The flag must match the request that finished, so the right indicator is stopped: the
        // refresh header or the load-more footer.
        if (isRefresh) {
            recycler_view.refreshComplete();
        } else {
            recycler_view.loadMoreComplete();
        }
    }
}
