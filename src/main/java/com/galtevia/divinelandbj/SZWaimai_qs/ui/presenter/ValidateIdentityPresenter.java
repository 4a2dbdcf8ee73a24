/*
 * Drives phone verification by SMS code before a password reset. sendCode requests a code for a
 * phone number and area code with sendSms. Only if the server accepts does it start a 60-second
 * countdown on the view's code label. next sends the phone, area code and typed code as checkSms
 * and, on success, opens ForgetPasswordActivity with the phone number. Both requests use one
 * pipeline: the scheduler transform, a progress indicator, and a binding that ends them when the
 * activity is destroyed.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseReq;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.net.NetObserver;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RetrofitUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxProgress;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxSchedulers;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.ForgetPasswordActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.ValidateIdentityView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ValidateIdentityPresenter extends BasePresenter<ValidateIdentityView> {
    public ValidateIdentityPresenter(ValidateIdentityView view) {
        super(view);
    }

    /**
     * The phone is checked before the code, so with both empty only the phone hint shows; the area
     * code is passed on without any check.
     */
    public void next(String phone, String code,String quhao) {
        if (isEmpty(phone)) {
            toast(R.string.tip_string_5);
            return;
        }
        if (isEmpty(code)) {
            toast(R.string.tip_string_32);
            return;
        }
        BaseReq req=new BaseReq();
        req.setCmd("checkSms");
        req.setPhone(phone);
        req.setQuhao(quhao);
        req.setCode(code);

        Gson gson = new Gson();
        String jsonStr = gson.toJson(req, BaseReq.class);
        Observable<BaseResultBean> foodsApi = RetrofitUtil.getInstance().getFoodsApi().getData(jsonStr);
        foodsApi.compose(RxSchedulers.compose())
                .compose(RxProgress.compose(activity))
                .compose(provider_activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean bean) {
                        Intent intent = new Intent(activity, ForgetPasswordActivity.class);
                        // Only the phone travels to the next screen; the verified code is not
                        // forwarded.
                        intent.putExtra("phone", phone);
                        startActivity(intent);
                    }

                    @Override
                    public void onFail(String message) {
                        toast(message);
                    }
                });
    }

    /**
     * Only the phone is required here. A failed send just shows the server message and starts no
     * countdown.
     */
    public void sendCode(String phone,String quhao) {
        if(TextUtils.isEmpty(phone)){
            toast(R.string.tip_string_5);
            return;
        }

            BaseReq req=new BaseReq();
            req.setCmd("sendSms");
            req.setPhone(phone);
            req.setQuhao(quhao);

            Gson gson = new Gson();
            String jsonStr = gson.toJson(req, BaseReq.class);
            Observable<BaseResultBean> foodsApi = RetrofitUtil.getInstance().getFoodsApi().getData(jsonStr);
            foodsApi.compose(RxSchedulers.compose())
                    .compose(RxProgress.compose(activity))
                    .compose(provider_activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new NetObserver<BaseResultBean>() {
                        @Override
                        public void onSuccess(BaseResultBean bean) {
                                initInterValRange();
                        }

                        @Override
                        public void onFail(String message) {
                            toast(message);
                        }
                    });
    }

    private void initInterValRange() {
        // intervalRange(0, 61, 1, 1, SECONDS) emits 0 through 60, one per second after a
        // one-second delay. The label therefore reads (60)s, (59)s down to (0)s over 61 ticks with
        // false passed. The completion handler then restores the send-code text with true.
        Observable.intervalRange(0, 61, 1, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.compose())
                .compose(provider_activity.bindUntilEvent(ActivityEvent.DESTROY))
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        view.get().setCodeText("(" + (60 - aLong) + ")s", false);
                    }

                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.get().setCodeText(getStr(R.string.register_send_code), true);
                    }
                })
                .subscribe();

    }
}
