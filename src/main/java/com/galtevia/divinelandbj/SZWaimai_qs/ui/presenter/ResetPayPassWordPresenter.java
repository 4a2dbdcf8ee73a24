/*
 * Sets a new payment password. getIntent captures the phone passed by the previous screen.
 * resetPayPassword checks both fields, hashes them with AppUtil.getMd5Value and sends an
 * updatepayPassword request for AppConfig.UID together with that phone. A successful reply shows
 * the server's note and returns to SafeSettingActivity with the screens above it cleared; a
 * failure shows the message.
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
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.SafeSettingActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.ResetPayPassWordView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.AppUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class ResetPayPassWordPresenter extends BasePresenter<ResetPayPassWordView>{
    /**
     * Filled from the "phone" extra that SetPasswordValidatePresenter puts on the intent after a
     * passing SMS check. It stays null if getIntent is never called or receives a null intent.
     */
    private String phone;
    public ResetPayPassWordPresenter(ResetPayPassWordView view) {
        super(view);
    }

    /**
     * Must run before resetPayPassword, because the request reads phone at the moment it is built.
     */
    public void getIntent(Intent intent) {
        if (intent != null) {
            phone = intent.getStringExtra("phone");
        }
    }

    /**
     * An empty new password is reported before an empty confirmation, and only one toast is shown
     * per attempt.
     */
    public void resetPayPassword(String newPassword, String confirmPassword) {
        if (TextUtils.isEmpty(newPassword)) {
            toast(R.string.tip_string_12);
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            toast(R.string.tip_string_34);
            return;
        }
        BaseReq baseReq = new BaseReq();
        baseReq.setCmd("updatepayPassword");
        baseReq.setRiderid(AppConfig.UID);
        baseReq.setPhone(phone);
        // Both new values are sent as separate MD5 hashes, and this request includes no old
        // payment password.
        baseReq.setNewpassword(AppUtil.getMd5Value(newPassword));
        baseReq.setNewpassword1(AppUtil.getMd5Value(confirmPassword));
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
                        toast(baseResultBean.getResultNote());
                        Intent intent = new Intent(activity, SafeSettingActivity.class);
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
