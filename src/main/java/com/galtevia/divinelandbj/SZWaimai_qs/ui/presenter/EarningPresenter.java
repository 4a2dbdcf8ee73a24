/*
 * Loads a paged list of cash back records for the user type given in the fragment arguments, and
 * turns each returned row into an EarningBean for the view. getArguments must run first. Without a
 * non-empty "type", getList only ends the view's refresh or load-more state and sends nothing.
 * page resets on refresh and goes up after each page while more remain. The list grows across
 * calls. The request is bound to the fragment lifecycle and stops at its DESTROY event.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galtevia.divinelandbj.SZWaimai_qs.AppConfig;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseReq;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.EarningBean;
import com.galtevia.divinelandbj.SZWaimai_qs.net.NetObserver;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RetrofitUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxSchedulers;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.EarningView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;

public class EarningPresenter extends BasePresenter<EarningView> {

    /**
     * Converted rows collected across pages. A refresh replaces it with a new list.
     */
    private ArrayList<EarningBean> list;
    /**
     * Sent as the user identity. When it is null or empty, no request is made.
     */
    private String type;
    /**
     * Next page to request, starting at 1.
     */
    private int page = 1;

    public EarningPresenter(EarningView view) {
        super(view);
    }

    public void getArguments(Bundle bundle) {
        if (bundle != null) {
            type = bundle.getString("type");
        }
    }

    public void getList(boolean isRefresh) {
        if (TextUtils.isEmpty(type)) {
            // The view still leaves its refresh or load-more state even though no request is sent.
            view.get().refreshorLoadMoreComplete(isRefresh);
            return;
        }
        if (isRefresh) {
            page = 1;
        }
        BaseReq baseReq = new BaseReq();
        baseReq.setCmd("getCashBack");
        baseReq.setNowPage(page + "");
        // This request identifies the user by code rather than UID, and sends no page size or type
        // field.
        baseReq.setUserCode(AppConfig.User_Code);
        baseReq.setUserIdentity(type);

        String params = new Gson().toJson(baseReq, BaseReq.class);
        RetrofitUtil.getInstance().getFoodsApi().getData(params)
                .compose(RxSchedulers.compose())
                .compose(provider_fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean bean) {
                        view.get().refreshorLoadMoreComplete(isRefresh);
                        // A new list is also made on the first load-more, when none exists yet.
                        if (isRefresh || list == null) {
                            list = new ArrayList<>();
                        }
                        if (bean.getDataList() != null && bean.getDataList().size() != 0) {
                            // A missing or empty dataList adds nothing but still updates the view
                            // and the paging below.
                            ArrayList<BaseResultBean.DataListBean> dataList = bean.getDataList();
                            for (int i = 0; i < dataList.size(); i++) {
                                BaseResultBean.DataListBean listBean = dataList.get(i);
                                // Each row becomes an EarningBean, with two of its values always
                                // set to null here.
                                list.add(new EarningBean(listBean.getUserUrl(), listBean.getUserPhone(), null, listBean.getConsumption(), null,
                                        listBean.getYetCashBackAmount(), listBean.getNotCashBackAmount(), listBean.getBountyRatioStr(),String.valueOf(listBean.getBountyScaleStr())));
                            }
                        }
                        view.get().setListData(list);
                        // Example: on page 2 of 2, load-more is turned off and page stays at 2; a
                        // later refresh starts again at 1.
                        if (page >= bean.getTotalPage()) {
                            view.get().setLoadMoreEnable(false);
                        } else {
                            view.get().setLoadMoreEnable(true);
                            page++;
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        // On failure page and list stay as they were, so the next call asks for
                        // the same page.
                        view.get().refreshorLoadMoreComplete(isRefresh);
                        toast(message);
                    }
                });
    }
}
