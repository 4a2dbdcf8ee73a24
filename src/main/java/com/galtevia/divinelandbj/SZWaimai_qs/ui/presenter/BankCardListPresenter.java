/*
 * Loads the user's bank cards page by page, deletes cards, and routes row clicks either back to
 * the caller or into the add/edit screen. getIntent sets the mode. With "is_select" true, a click
 * returns the card as result 168 and finishes. Otherwise the click opens AddBankCardActivity to
 * edit the card, with request code 100. getList keeps the collected list and the next page number
 * between calls: a refresh resets both and a load-more appends. After a delete succeeds, the view
 * is asked to refresh instead of the row being removed here.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter;

import android.content.Intent;

import com.google.gson.Gson;
import com.galtevia.divinelandbj.SZWaimai_qs.AppConfig;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseReq;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.net.NetObserver;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RetrofitUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxSchedulers;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.AddBankCardActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.BankCardListView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;

public class BankCardListPresenter extends BasePresenter<BankCardListView> {
    /**
     * Rows collected across pages. A refresh swaps in a new list instead of clearing the old one.
     */
    private ArrayList<BaseResultBean.DataListBean> list;
    /**
     * Number of the next page to request. It moves forward only after a page arrives and more
     * pages remain.
     */
    private int page = 1;
    /**
     * Page size sent with every list request.
     */
    private int pageCount = 10;
    private boolean isSelect = false;

    public BankCardListPresenter(BankCardListView view) {
        super(view);
    }

    public void getIntent(Intent intent) {
        if (intent != null) {
            isSelect = intent.getBooleanExtra("is_select", false);
        }
    }

    public void onItemClick(BaseResultBean.DataListBean bean) {
        if (isSelect) {
            selectItem(bean);
        } else {
            editItem(bean);
        }
    }

    private void editItem(BaseResultBean.DataListBean bean) {
        Intent intent = new Intent(activity, AddBankCardActivity.class);
        intent.putExtra("bean", bean);
        // Same request code as addCard, so the activity cannot tell an edit result from an add
        // result by code.
        activity.startActivityForResult(intent, 100);
    }

    private void selectItem(BaseResultBean.DataListBean bean) {
        Intent intent = new Intent();
        intent.putExtra("bean", bean);
        activity.setResult(168, intent);
        activity.finish();
    }

    public void getList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        BaseReq baseReq = new BaseReq();
        baseReq.setCmd("getUserBankList");
        baseReq.setUid(AppConfig.UID);
        // Paging values are sent as strings.
        baseReq.setNowPage(page + "");
        baseReq.setType("3");
        baseReq.setPageCount(pageCount + "");

        String params = new Gson().toJson(baseReq, BaseReq.class);
        RetrofitUtil.getInstance().getFoodsApi().getData(params)
                .compose(RxSchedulers.compose())
                .compose(provider_activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean bean) {
                        // The view leaves its loading state before the data is applied, both here
                        // and on failure.
                        view.get().refreshorLoadMoreComplete(isRefresh);
                        // Also covers a first load-more before any refresh, when list is still
                        // null.
                        if (isRefresh || list == null) {
                            list = new ArrayList<>();
                        }
                        if (bean.getDataList() != null && bean.getDataList().size() != 0) {
                            list.addAll(bean.getDataList());
                        }
                        view.get().setListData(list);
                        // Example: with 3 total pages, loading page 3 turns load-more off and
                        // leaves page at 3, while loading page 1 turns it on and moves page to 2.
                        // A failed call leaves page unchanged, so the same page is requested
                        // again.
                        if (page >= bean.getTotalPage()) {
                            view.get().setLoadMoreEnable(false);
                        } else {
                            view.get().setLoadMoreEnable(true);
                            page++;
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        view.get().refreshorLoadMoreComplete(isRefresh);
                        toast(message);
                    }
                });
    }

    public void addCard() {
        Intent intent = new Intent(activity, AddBankCardActivity.class);
        activity.startActivityForResult(intent, 100);
    }

    public void delete(BaseResultBean.DataListBean bean) {
        BaseReq baseReq = new BaseReq();
        baseReq.setCmd("deleteCard");
        baseReq.setUid(AppConfig.UID);
        baseReq.setType("3");
        // The card is identified only by its id from the clicked bean.
        baseReq.setCardid(bean.getCardId());

        String params = new Gson().toJson(baseReq, BaseReq.class);
        RetrofitUtil.getInstance().getFoodsApi().getData(params)
                .compose(RxSchedulers.compose())
                .compose(provider_activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean bean) {
                        toast(bean.getResultNote());
                        // The list is reloaded from the server instead of the deleted item being
                        // removed locally.
                        view.get().refreshListData();
                    }

                    @Override
                    public void onFail(String message) {
                        toast(message);
                    }
                });

    }
}
