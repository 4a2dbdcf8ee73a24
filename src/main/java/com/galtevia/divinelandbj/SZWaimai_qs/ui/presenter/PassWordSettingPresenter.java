/*
 * Completes rider sign-up by checking the two entered passwords and sending an "addRider" request.
 * The request carries the phone and area code taken earlier from the launching intent. On success
 * it returns to the login screen.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter;

import android.content.Intent;

import com.google.gson.Gson;
import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseReq;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.net.NetObserver;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RetrofitUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxProgress;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxSchedulers;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.LoginActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.PassWordSettingView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.AppUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class PassWordSettingPresenter extends BasePresenter<PassWordSettingView> {
    public PassWordSettingPresenter(PassWordSettingView view) {
        super(view);
    }
    /**
     * Read from the "id" and "name" extras in getIntent; they stay null if getIntent is not called
     * or the extras are missing.
     */
    private String phone, quhao;
    public void getIntent(Intent intent) {
        if (intent != null) {
            phone = intent.getStringExtra("id");
            quhao = intent.getStringExtra("name");
        }
    }
    /**
     * Checks stop at the first failure: an empty password, then an empty confirmation, then a
     * mismatch, each with its own toast and no request.
     */
    public void submit(String pw, String cpw, String reid, String sex) {
        if (isEmpty(pw)) {
            toast(R.string.tip_string_12);
            return;
        }
        if (isEmpty(cpw)) {
            toast(R.string.tip_string_34);
            return;
        }
        // equals compares the exact characters, so the two entries must match exactly, including
        // case and spaces.
        if (!pw.equals(cpw)) {
            toast(R.string.tip_string_72);
            return;
        }

        BaseReq baseReq = new BaseReq();
        baseReq.setCmd("addRider");
        baseReq.setEmail(reid);
        baseReq.setMobile(phone);
        baseReq.setQuhao(quhao);
        baseReq.setPron(sex);
        // Both values are MD5-hashed with AppUtil before sending; the plain passwords are not put
        // in the request.
        baseReq.setPassword(AppUtil.getMd5Value(pw));
        // After the check above both hashes are equal, so password and password2 always carry the
        // same value.
        baseReq.setPassword2(AppUtil.getMd5Value(cpw));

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
                        Intent intent = new Intent(activity, LoginActivity.class);
                        // With CLEAR_TOP and SINGLE_TOP, a LoginActivity already in the back stack
                        // is brought forward and reused, and the activities above it are finished.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onFail(String msg) {
                        toast(msg);
                    }
                });
    }
}
