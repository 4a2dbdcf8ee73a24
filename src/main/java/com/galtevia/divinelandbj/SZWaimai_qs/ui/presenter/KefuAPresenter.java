/*
 * Loads the customer-service details with a "getUserService" request and keeps the response. The
 * view gets the data, and callKefu later dials the phone number in that stored response. Until a
 * load succeeds, callKefu does nothing.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter;

import com.blankj.utilcode.util.PhoneUtils;
import com.google.gson.Gson;
import com.galtevia.divinelandbj.SZWaimai_qs.AppConfig;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseReq;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.net.NetObserver;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RetrofitUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxProgress;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxSchedulers;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.KefuAView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class KefuAPresenter extends BasePresenter<KefuAView> {

    public KefuAPresenter(KefuAView view) {
        super(view);
    }

    public void getKefuData() {
        BaseReq req = new BaseReq();
        req.setCmd("getUserService");
        req.setType("3");
        req.setUid(AppConfig.UID);

        Gson gson = new Gson();
        String json = gson.toJson(req, BaseReq.class);
        RetrofitUtil.getInstance().getFoodsApi().getData(json)
                .compose(RxSchedulers.compose())
                .compose(RxProgress.compose(activity))
                .compose(provider_activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean response) {
                        // The response is kept before the view is updated so that callKefu can use
                        // it later.
                        data = response;
                        view.get().setKefuData(data);
                    }

                    @Override
                    public void onFail(String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * Last successful getUserService response; it stays null after a failed load.
     */
    private BaseResultBean data;

    public void callKefu() {
        // A call before getKefuData succeeds, or after it fails, is ignored.
        if (data == null) {
            return;
        }
        // Hands the stored response's phone number to PhoneUtils.dial.
        PhoneUtils.dial(data.getPhone());
    }
}
