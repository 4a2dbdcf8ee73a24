/*
 * Validates a bank card form and submits it, either adding a new card or editing one passed in
 * through the launching Intent. getIntent must run before submit: a "bean" extra switches to edit
 * mode and fills bankName and cardid, and both later go into the request. The bank name is kept
 * here instead of being passed to submit. It comes from the Intent or from setBankName, and
 * showChoiceDialog hands it to the view. A successful request sets result code 168 on the activity
 * and finishes it; a failure only shows a toast.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galtevia.divinelandbj.SZWaimai_qs.AppConfig;
import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseReq;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.net.NetObserver;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RetrofitUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxProgress;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxSchedulers;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.AddBankCardView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class AddBankCardPresenter extends BasePresenter<AddBankCardView> {
    /**
     * True until getIntent finds a bean. It picks between the add and edit requests in submit.
     */
    private boolean isAdd = true;
    private String bankName = "";
    /**
     * Set only in edit mode. It stays null for an add and is sent only by editUserBank.
     */
    private String cardid;

    public AddBankCardPresenter(AddBankCardView view) {
        super(view);
    }

    public void getIntent(Intent intent) {
        if (intent != null) {
            BaseResultBean.DataListBean bean = (BaseResultBean.DataListBean) intent.getSerializableExtra("bean");
            if (bean != null) {
                isAdd = false;
                bankName = bean.getBankname();
                cardid = bean.getCardId();
                view.get().setEditBankInfo(bean);
            }
        }
    }

    public void submit(String bankcard, String name, String address, String tel) {
        // Fields are checked in this order and only the first empty one is reported. For example,
        // with both the bank name and the card number empty, only the first tip is shown and
        // nothing is sent.
        if (TextUtils.isEmpty(bankName)) {
            toast(R.string.tip_string_1);
            return;
        }
        if (TextUtils.isEmpty(bankcard)) {
            toast(R.string.tip_string_2);
            return;
        }
        if (TextUtils.isEmpty(name)) {
            toast(R.string.tip_string_3);
            return;
        }
        if (TextUtils.isEmpty(address)) {
            toast(R.string.tip_string_4);
            return;
        }
        if (TextUtils.isEmpty(tel)) {
            toast(R.string.tip_string_5);
            return;
        }
        // Mode comes from getIntent, so calling submit without getIntent always adds a new card.
        if (isAdd) {
            addUserBank(bankcard, name, address, tel);
        } else {
            editUserBank(bankcard, name, address, tel);
        }
    }

    private void addUserBank(String bankcard, String name, String address, String tel) {
        BaseReq baseReq = new BaseReq();
        baseReq.setUid(AppConfig.UID);
        baseReq.setCmd("addUserBank");
        baseReq.setType("3");
        baseReq.setBankname(bankName);
        baseReq.setBanknumber(bankcard);
        baseReq.setName(name);
        baseReq.setAddress(address);
        baseReq.setMobile(tel);

        // The whole request is serialized to JSON and sent as one params string. The add and edit
        // requests differ only in cmd and, for edit, the card id.
        String params = new Gson().toJson(baseReq, BaseReq.class);
        RetrofitUtil.getInstance().getFoodsApi().getData(params)
                .compose(RxSchedulers.compose())
                .compose(RxProgress.compose(activity))
                .compose(provider_activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean bean) {
                        toast(bean.getResultNote());
                        // The caller gets result code 168 with no data Intent and is expected to
                        // reload its own list.
                        activity.setResult(168);
                        activity.finish();
                    }

                    @Override
                    public void onFail(String message) {
                        toast(message);
                    }
                });
    }

    private void editUserBank(String bankcard, String name, String address, String tel) {
        BaseReq baseReq = new BaseReq();
        baseReq.setUid(AppConfig.UID);
        baseReq.setCmd("editUserBank");
        baseReq.setType("3");
        baseReq.setBankname(bankName);
        baseReq.setBanknumber(bankcard);
        baseReq.setName(name);
        baseReq.setAddress(address);
        baseReq.setMobile(tel);
        // Only edit requests carry cardid, taken from the bean read in getIntent.
        baseReq.setCardid(cardid);

        String params = new Gson().toJson(baseReq, BaseReq.class);
        RetrofitUtil.getInstance().getFoodsApi().getData(params)
                .compose(RxSchedulers.compose())
                .compose(RxProgress.compose(activity))
                .compose(provider_activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean bean) {
                        toast(bean.getResultNote());
                        activity.setResult(168);
                        activity.finish();
                    }

                    @Override
                    public void onFail(String message) {
                        toast(message);
                    }
                });
    }

    public void setBankName(String bankName) {
        // Replaces the name that submit validates and sends. An empty value makes submit stop at
        // its first check.
        this.bankName = bankName;
    }

    public void showChoiceDialog() {
        view.get().showBankChoiceDialog(bankName);
    }
}
