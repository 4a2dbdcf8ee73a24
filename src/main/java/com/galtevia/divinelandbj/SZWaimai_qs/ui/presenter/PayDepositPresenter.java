/*
 * Runs the deposit payment screen. The deposit amounts are fetched with "getSureMoney" and cached
 * in price and mdprice. showPay uses the cache, or fetches first and then opens the password
 * dialog. onPayClick sends "setbail" with the entered pay password. On success it broadcasts a
 * Refresh event and opens the pay result screen.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter;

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
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.PayResultActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.PayDepositView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

public class PayDepositPresenter extends BasePresenter<PayDepositView> {
    /**
     * Cached amounts from the last successful getGetDeposit; both stay null until one succeeds.
     */
    private String price, mdprice;

    public PayDepositPresenter(PayDepositView view) {
        super(view);
    }

    public void goPay() {
        startActivity(PayResultActivity.class);
    }

    /**
     * showpw chooses between only caching the amounts and also opening the password dialog once
     * they arrive.
     */
    public void getGetDeposit(final boolean showpw) {
        BaseReq baseReq = new BaseReq();
        baseReq.setCmd("getSureMoney");
        baseReq.setType("3");
        String json = new Gson().toJson(baseReq, BaseReq.class);
        RetrofitUtil.getInstance()
                .getFoodsApi()
                .getData(json)
                .compose(RxSchedulers.<BaseResultBean>compose())
                .compose(RxProgress.<BaseResultBean>compose(activity))
                .compose(provider_activity.<BaseResultBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean baseResultBean) {
                        // The cache is overwritten on every success, so later dialogs show the
                        // latest amounts.
                        price = baseResultBean.getMoney();
                        mdprice = baseResultBean.getMdmoney();
                        if (showpw) view.get().showPassWordDialog(price, mdprice);
                    }

                    @Override
                    public void onFail(String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * Empty price means nothing is cached yet, so the amounts are fetched and the dialog opens
     * from the callback instead.
     */
    public void showPay() {
        if (isEmpty(price)) {
            getGetDeposit(true);
            return;
        }
        view.get().showPassWordDialog(price, mdprice);
    }

    /**
     * Validates only that a password was entered; mdbail is whatever mdprice holds at the moment
     * of the call.
     */
    public void onPayClick(String payPassword) {
        if (isEmpty(payPassword)) {
            toast(R.string.tip_string_17);
            return;
        }
        BaseReq baseReq = new BaseReq();
        baseReq.setCmd("setbail");
        baseReq.setRiderid(AppConfig.UID);
        baseReq.setPaypassword(payPassword);
        baseReq.setMdbail(mdprice);
        String json = new Gson().toJson(baseReq, BaseReq.class);
        RetrofitUtil.getInstance()
                .getFoodsApi()
                .getData(json)
                .compose(RxSchedulers.<BaseResultBean>compose())
                .compose(RxProgress.<BaseResultBean>compose(activity))
                .compose(provider_activity.<BaseResultBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean baseResultBean) {
                        toast(baseResultBean.getResultNote());
                        // Refresh is posted before the result screen opens, so subscribers update
                        // whatever the rider comes back to.
                        EventBus.getDefault().post(new Refresh());
                        goPay();
                    }

                    @Override
                    public void onFail(String msg) {
                        toast(msg);
                    }
                });
    }
}
