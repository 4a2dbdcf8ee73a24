/*
 * Verifies the user's phone by SMS before a payment password reset. sendCode requests a code for
 * the phone and quhao and, once the server accepts, counts down 60 seconds on the view's code
 * button. next submits phone, quhao and code with checkSms, and a passing check opens
 * ResetPayPassWordActivity with the phone under "phone", which ResetPayPassWordPresenter.getIntent
 * reads back. Requests are Gson-serialized BaseReq objects sent through the shared getData
 * endpoint with a progress step. Every chain, the countdown included, is bound to the activity's
 * DESTROY event.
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
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.ResetPayPassWordActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.SetPasswordValidateView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SetPasswordValidatePresenter extends BasePresenter<SetPasswordValidateView> {
    public SetPasswordValidatePresenter(SetPasswordValidateView view) {
        super(view);
    }

    /**
     * Empty checks here use the presenter's isEmpty rather than TextUtils. The phone is reported
     * first, then the code, and quhao is not checked.
     */
    public void next(final String phone, String code, String quhao) {
        if (isEmpty(phone)) {
            toast(R.string.tip_string_5);
            return;
        }
        if (isEmpty(code)) {
            toast(R.string.tip_string_32);
            return;
        }
        BaseReq baseReq = new BaseReq();
        baseReq.setCmd("checkSms");
        baseReq.setPhone(phone);
        baseReq.setQuhao(quhao);
        baseReq.setCode(code);
        String json = new Gson().toJson(baseReq, BaseReq.class);
        RetrofitUtil.getInstance()
                .getFoodsApi()
                .getData(json)
                .compose(RxSchedulers.compose())
                .compose(RxProgress.compose(activity))
                .compose(provider_activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean baseResultBean) {
                        // Only the phone is forwarded to the next screen; quhao and the verified
                        // code are not passed on.
                        Intent intent = new Intent(activity, ResetPayPassWordActivity.class);
                        intent.putExtra("phone", phone);
                        startActivity(intent);
                    }

                    @Override
                    public void onFail(String message) {
                        toast(message);
                    }
                });
    }

    public void sendCode(String phone, String quhao) {
        // An empty phone stops here with a toast before any network call, so no countdown starts.
        if (TextUtils.isEmpty(phone)) {
            toast(R.string.tip_string_5);
            return;
        }
        BaseReq baseReq = new BaseReq();
        baseReq.setCmd("sendSms");
        baseReq.setPhone(phone);
        baseReq.setQuhao(quhao);
        String json = new Gson().toJson(baseReq, BaseReq.class);
        RetrofitUtil.getInstance()
                .getFoodsApi()
                .getData(json)
                .compose(RxSchedulers.compose())
                .compose(RxProgress.compose(activity))
                .compose(provider_activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean baseResultBean) {
                        // The countdown begins only after the server accepts the send. On failure
                        // the message is shown and the button text is left untouched.
                        initInterValRange();
                    }

                    @Override
                    public void onFail(String message) {
                        toast(message);
                    }
                });
    }

    private void initInterValRange() {
        // Emits 0 to 60 one second apart after a one-second delay, so the disabled button reads
        // "(60)s" down to "(0)s". On completion, about 61 seconds after the start, the send text
        // returns and the button is enabled again.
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
