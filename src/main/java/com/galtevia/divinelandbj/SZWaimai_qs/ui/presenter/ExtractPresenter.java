/*
 * Runs the withdrawal screen: getList fetches the user's bank cards and preselects the first one,
 * or asks the view for an add-card prompt when none come back. goChoice opens the card list in
 * select mode, and onDataChoice takes the card returned in the result intent. Both paths store the
 * card id in bankid, which submit needs before it posts an "addUserAccountMoney" request. Each
 * request serializes a BaseReq with Gson and goes through the same Retrofit call and transformer
 * chain, bound to end when the activity is destroyed.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galtevia.divinelandbj.SZWaimai_qs.AppConfig;
import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseReq;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.Refresh;
import com.galtevia.divinelandbj.SZWaimai_qs.net.NetObserver;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RetrofitUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxProgress;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxSchedulers;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.BankCardListActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.ExtractResultActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.ExtractView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.AppUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

public class ExtractPresenter extends BasePresenter<ExtractView> {

    public ExtractPresenter(ExtractView view) {
        super(view);
    }

    /**
     * Asks for the first page of up to ten cards with type "3"; the response decides whether the
     * view shows a chosen card or an add-card prompt.
     */
    public void getList() {
        BaseReq req = new BaseReq();
        req.setCmd("getUserBankList");
        req.setUid(AppConfig.UID);
        req.setNowPage("1");
        req.setType("3");
        req.setPageCount("10");

        Gson gson = new Gson();
        String json = gson.toJson(req, BaseReq.class);
        RetrofitUtil.getInstance().getFoodsApi().getData(json)
                .compose(RxSchedulers.compose())
                .compose(RxProgress.compose(activity))
                .compose(provider_activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean response) {
                        // A null list and an empty list both lead to the add-card prompt, and
                        // bankid stays unset, so submit stops with tip_string_9.
                        if (response.getDataList() == null || response.getDataList().size() == 0) {
                            view.get().showAddBankCard();
                        } else {
                            // Only the first card is used; its id is stored before the view is
                            // updated so a later submit can send it.
                            bankid = response.getDataList().get(0).getCardId();
                            view.get().showChoiceBankCard(response.getDataList().get(0));
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * Card id sent by submit; null until getList finds a card or onDataChoice receives one, and
     * replaced by each later choice.
     */
    private String bankid;

    public void onDataChoice(Intent data) {
        BaseResultBean.DataListBean bean = (BaseResultBean.DataListBean) data.getSerializableExtra("bean");
        // A result without a "bean" extra leaves the current card and bankid as they were.
        if (bean == null) {
            return;
        }
        bankid = bean.getCardId();
        view.get().showChoiceBankCard(bean);
    }

    public void goChoice() {
        Intent intent = new Intent(activity, BankCardListActivity.class);
        intent.putExtra("is_select", true);
        // Request code 100 identifies this launch in the activity's result callback.
        activity.startActivityForResult(intent, 100);
    }

    public void submit(String price, String bz) {
        if (TextUtils.isEmpty(price)) {
            toast(R.string.tip_string_6);
            return;
        }
        // The amount must be a whole number that fits an int; anything else gets the amount tip.
        int amount;
        try {
            amount = Integer.parseInt(price);
        } catch (NumberFormatException e) {
            toast(R.string.tip_string_6);
            return;
        }
        // The whole-number amount is compared with the balance string parsed as a double; with a
        // balance of "150.5", "150" passes and "151" gets tip_string_7.
        if (amount > AppUtil.parseDouble(AppConfig.User_Md_Balance)) {
            toast(R.string.tip_string_7);
            return;
        }
        // Zero and negative amounts are rejected here, after the balance check, so "0" reaches
        // this check on any non-negative balance.
        if (amount <= 0) {
            toast(R.string.tip_string_8);
            return;
        }
        if (TextUtils.isEmpty(bankid)) {
            toast(R.string.tip_string_9);
            return;
        }
        BaseReq req = new BaseReq();
        req.setCmd("addUserAccountMoney");
        req.setUid(AppConfig.UID);
        // mdmoney carries the amount as typed, while money is that amount multiplied by
        // AppConfig.rate and passed through getDoubleRmb; for example, 100 with a rate of 0.9
        // gives 90 before getDoubleRmb.
        req.setMdmoney("" + amount);
        req.setMoney("" + AppUtil.getDoubleRmb(amount * AppConfig.rate));
        req.setAccountMessage(bz);
        req.setCardid(bankid);
        req.setType("3");

        Gson gson = new Gson();
        String json = gson.toJson(req, BaseReq.class);
        RetrofitUtil.getInstance().getFoodsApi().getData(json)
                .compose(RxSchedulers.compose())
                .compose(RxProgress.compose(activity))
                .compose(provider_activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean response) {
                        toast(response.getResultNote());
                        // A Refresh event is posted so any EventBus subscribers can reload, and
                        // then the result screen opens.
                        EventBus.getDefault().post(new Refresh());
                        startActivity(ExtractResultActivity.class);
                    }

                    @Override
                    public void onFail(String msg) {
                        toast(msg);
                    }
                });

    }

}
