/*
 * Bank-card list on XRecyclerView: pull-to-refresh calls presenter.getList(true) and reaching the
 * end calls getList(false). The presenter answers through setListData, setLoadMoreEnable and
 * refreshorLoadMoreComplete. Item taps go to the presenter, and delete taps do so only after a
 * confirmation dialog. Adding goes through presenter.addCard, and a return with request code 100
 * and result code 168 triggers a refresh load. The first load is the last step of initViews.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.adapter.recycler.BankCardAdapter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.listener.OnItemClickListener;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.BankCardListPresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.BankCardListView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.StatusBarUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

/** The rider's bank cards, paged */
public class BankCardListActivity extends BaseActivity<BankCardListPresenter> implements BankCardListView, View.OnClickListener {

    Toolbar tool_bar;
    XRecyclerView recycler_view;
    TextView tv_add_card;

    private BankCardAdapter adapter;

    @NonNull
    @Override
    protected BankCardListPresenter getPresenter() {
        return new BankCardListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(tool_bar, R.string.bank_card_list_title);
        // Called before the first getList below, so anything the presenter reads from the Intent
        // is in place before loading starts.
        presenter.getIntent(getIntent());
        tv_add_card.setOnClickListener(this);

        // The adapter is created and attached before the first getList, so setListData never finds
        // a null adapter, even if the presenter answers at once.
        adapter = new BankCardAdapter(this);
        adapter.setOnItemClickListener(new OnItemClickListener<BaseResultBean.DataListBean>() {
            @Override
            public void onItemClick(View view, int position, BaseResultBean.DataListBean item) {
                presenter.onItemClick(item);
            }
        });
        adapter.setListener(new BankCardAdapter.OnCardDeleteClickListener() {
            @Override
            public void onDeleteClick(BaseResultBean.DataListBean bean) {
                showDeleteDialog(bean);
            }
        });
        // RecyclerView lays out no rows until it has a layout manager.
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
        presenter.getList(true);
    }

    /**
     * Cancel has a null listener and only closes the dialog; delete runs only on the positive
     * button.
     */
    private void showDeleteDialog(final BaseResultBean.DataListBean bean) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.bank_card_delete_confirm)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.bank_card_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.delete(bean);
                    }
                })
                .show();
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_card:
                presenter.addCard();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this pair of codes triggers a reload; any other result, including a cancel with
        // RESULT_CANCELED, leaves the list as it is.
        if (requestCode == 100 && resultCode == 168) {
            refreshListData();
        }
    }

    @Override
    public void refreshListData() {
        presenter.getList(true);
    }

    @Override
    public void setListData(ArrayList<BaseResultBean.DataListBean> data) {
        adapter.setData(data);
    }

    @Override
    public void setLoadMoreEnable(boolean enable) {
        // When false, XRecyclerView stops calling onLoadMore, so no further pages are requested.
        recycler_view.setLoadingMoreEnabled(enable);
    }

    @Override
    public void refreshorLoadMoreComplete(boolean isRefresh) {
        if (isRefresh) {
            recycler_view.refreshComplete();
        } else {
            recycler_view.loadMoreComplete();
        }
    }
}
