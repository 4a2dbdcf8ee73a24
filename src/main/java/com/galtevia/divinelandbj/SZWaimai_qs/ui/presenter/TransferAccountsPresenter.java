/*
 * Carries out the final step of a balance transfer to another user. getIntent reads the recipient
 * record and account name that TransferInputPresenter.onNext put into the launching intent, stores
 * them and shows them on the view. submit must come after it, because it sends the stored account
 * as the transfer target. submit checks the typed amount against the cached balance in AppConfig
 * and converts it with AppConfig.rate. It then posts an addUserTransferMoney request and, on
 * success, broadcasts a Refresh event and returns to the wallet screen.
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
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.MyWalletActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.TransferAccountsView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.AppUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;

public class TransferAccountsPresenter extends BasePresenter<TransferAccountsView> {
    /**
     * Recipient account as typed on the previous screen; it stays null until getIntent finds a
     * "name" extra, and submit sends it as the request param.
     */
    private String account;
    private BaseResultBean userbean;

    public TransferAccountsPresenter(TransferAccountsView view) {
        super(view);
    }

    public void getIntent(Intent intent) {
        if (intent != null) {
            userbean = (BaseResultBean) intent.getSerializableExtra("bean");
            account = intent.getStringExtra("name");
        }

        // If the intent carried no bean, the view gets no recipient info, though account may still
        // have been set from the extra.
        if (userbean != null) {
            view.get().setUserInfo(userbean, account);
        }
    }


    public void submit(String amount) {
        if (TextUtils.isEmpty(amount)) {
            toast(R.string.transfer_accounts_lable_hint);
            return;
        }
        // Rejects zero and negative amounts, for example "0" or "-5", with the same hint as an
        // empty field.
        if (AppUtil.parseDouble(amount) <= 0) {
            toast(R.string.transfer_accounts_lable_hint);
            return;
        }
        // The balance check uses the cached AppConfig.User_Md_Balance, so a balance of 8 with an
        // amount of 10 stops here before any request is made.
        if (AppUtil.parseDouble(AppConfig.User_Md_Balance) < AppUtil.parseDouble(amount)) {
            toast(R.string.tip_string_7);
            return;
        }
        // Two figures are sent: mdmoney is the amount exactly as typed, and money is the amount
        // times AppConfig.rate after AppUtil.getDoubleRmb. For example, 10 at a rate of 0.5 gives
        // 5.0 before that call.
        double rmb = AppUtil.parseDouble(amount) * AppConfig.rate;
        rmb = AppUtil.getDoubleRmb(rmb);
        BaseReq req=new BaseReq();
        req.setCmd("addUserTransferMoney");
        req.setUid(AppConfig.UID);
        req.setMoney(rmb+"");
        req.setMdmoney(amount);
        req.setType("3");
        req.setParam(account);

        Gson gson = new Gson();
        String jsonStr = gson.toJson(req, BaseReq.class);
        Observable<BaseResultBean> foodsApi = RetrofitUtil.getInstance().getFoodsApi().getData(jsonStr);
        foodsApi.compose(RxSchedulers.compose())
                .compose(RxProgress.compose(activity))
                .compose(provider_activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean bean) {
                        toast(bean.getResultNote());
                        // Refresh is posted before navigating so subscribers can reload.
                        // FLAG_ACTIVITY_CLEAR_TOP then finishes any screens stacked above an
                        // existing MyWalletActivity.
                        EventBus.getDefault().post(new Refresh());
                        Intent intent=new Intent(activity,MyWalletActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onFail(String message) {
                        toast(message);
                    }
                });

    }

}
