/*
 * Sends the user's feedback text to the server as an "addAdvise" request of type "3". The request
 * is sent only when the text is not empty. On success the view is told through onFeedBackSuccess;
 * on failure the server's message is toasted and the view is left unchanged.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter;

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
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.FeedBackView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class FeedBackPresenter extends BasePresenter<FeedBackView> {

    public FeedBackPresenter(FeedBackView view) {
        super(view);
    }

    public void submit(String content) {
        // Both null and empty text stop here with tip_string_10, so no request goes out.
        if (TextUtils.isEmpty(content)) {
            toast(R.string.tip_string_10);
            return;
        }
        BaseReq req = new BaseReq();
        req.setCmd("addAdvise");
        // This request carries the uid through setUserid, where the other requests in these
        // presenters use setUid.
        req.setUserid(AppConfig.UID);
        req.setType("3");
        req.setMessage(content);
        Gson gson = new Gson();
        String json = gson.toJson(req, BaseReq.class);
        RetrofitUtil.getInstance().getFoodsApi().getData(json)
                .compose(RxSchedulers.compose())
                .compose(RxProgress.compose(activity))
                .compose(provider_activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean response) {
                        // Only success reaches the view, so any follow-up such as closing the
                        // screen depends on this callback.
                        view.get().onFeedBackSuccess();
                    }

                    @Override
                    public void onFail(String msg) {
                        toast(msg);
                    }
                });
    }
}
