/*
 * Completes a password reset for a phone number taken from the launching intent. getIntent must
 * run before submit; if it has not, phone is null and submit stops with tip_string_5. submit
 * checks both fields and their match, hashes each with getMd5Value and posts "findPassword". On
 * success it toasts the server note and returns to the login screen.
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
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.ForgetPasswordView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.AppUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordView> {
    /**
     * Set only by getIntent; a missing "phone" extra leaves it null.
     */
    private String phone;

    public ForgetPasswordPresenter(ForgetPasswordView view) {
        super(view);
    }

    public void submit(String password, String confirmPassword) {
        if (isEmpty(password)) {
            toast(R.string.tip_string_12);
            return;
        }
        if (isEmpty(confirmPassword)) {
            toast(R.string.tip_string_34);
            return;
        }
        // Compared only after both fields are known to be non-empty, so equals never runs on a
        // null password; the comparison is case-sensitive.
        if (!password.equals(confirmPassword)) {
            toast(R.string.tip_string_72);
            return;
        }
        // The phone is checked last, so a user sees any field errors before a missing phone.
        if (isEmpty(phone)) {
            toast(R.string.tip_string_5);
            return;
        }

        BaseReq req = new BaseReq();
        req.setCmd("findPassword");
        req.setPassword(AppUtil.getMd5Value(password));
        // Both values are hashed separately; since they are already equal, the two hashes match.
        req.setPassword1(AppUtil.getMd5Value(confirmPassword));
        req.setPhone(phone);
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
                        Intent intent = new Intent(activity, LoginActivity.class);
                        // CLEAR_TOP with SINGLE_TOP removes the activities above an existing
                        // LoginActivity and reuses that instance instead of stacking a new one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onFail(String msg) {
                        toast(msg);
                    }
                });
    }

    public void getIntent(Intent intent) {
        // A null intent returns early and keeps any phone already stored.
        if (intent == null) {
            return;
        }
        phone = intent.getStringExtra("phone");
    }
}
