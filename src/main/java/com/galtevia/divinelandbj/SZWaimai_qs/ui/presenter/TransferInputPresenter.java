/*
 * Checks that a transfer target exists before the amount screen opens. onNext sends the typed
 * account to the server as a getUserInfoByParam lookup. On success it starts
 * TransferAccountsActivity with the returned record under "bean" and the typed text under "name",
 * the two extras that TransferAccountsPresenter.getIntent reads.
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
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.TransferAccountsActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.TransferInputView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;

public class TransferInputPresenter extends BasePresenter<TransferInputView> {

    public TransferInputPresenter(TransferInputView view) {
        super(view);
    }

    public void onNext(String account) {
        // An empty account is stopped here with a toast, and no request is made.
        if (TextUtils.isEmpty(account)) {
            toast(R.string.tip_string_36);
            return;
        }

        BaseReq req = new BaseReq();
        req.setCmd("getUserInfoByParam");
        req.setParam(account);
        // Type "3" is the same value that TransferAccountsPresenter.submit sends with the transfer
        // itself.
        req.setType("3");
        Gson gson = new Gson();
        String jsonStr = gson.toJson(req, BaseReq.class);

        Observable<BaseResultBean> foodsApi = RetrofitUtil.getInstance().getFoodsApi().getData(jsonStr);
        // The call runs through the shared scheduler transform, shows a progress indicator on the
        // activity and is dropped when the activity is destroyed.
        foodsApi.compose(RxSchedulers.compose())
                .compose(RxProgress.compose(activity))
                .compose(provider_activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean bean) {
                        Intent intent = new Intent(activity, TransferAccountsActivity.class);
                        intent.putExtra("bean", bean);
                        // The original input, not a field of the returned record, is forwarded as
                        // the name, so the next screen transfers to exactly what was typed.
                        intent.putExtra("name", account);
                        activity.startActivity(intent);

                    }

                    @Override
                    public void onFail(String message) {
                        toast(message);
                    }
                });
    }
}
