/*
 * Fetches the signed-in rider's account data for the mine screen and copies part of it into global
 * AppConfig fields. getUserInfo sends one getRiderInfo request. On success it stores the balance
 * and user code, hands the whole result to the view, then posts a BalanceRefresh event so other
 * subscribers can reread the stored balance.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter;

import com.google.gson.Gson;
import com.galtevia.divinelandbj.SZWaimai_qs.AppConfig;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BalanceRefresh;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseReq;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.net.NetObserver;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RetrofitUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxSchedulers;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.MineView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;

/** Loads the rider's info for the mine screen and keeps the balance and user code in AppConfig */
public class MinePresenter extends BasePresenter<MineView> {

    public MinePresenter(MineView view) {
        super(view);
    }

    public void getUserInfo() {
        // The request is keyed by AppConfig.UID, so that field must already hold the signed-in
        // rider's id; the JSON form of the request is the only argument passed to getData.
        BaseReq req = new BaseReq();
        req.setCmd("getRiderInfo");
        req.setRiderid(AppConfig.UID);
        req.setType("3");
        String json = new Gson().toJson(req, BaseReq.class);
        // The stream is bound to the fragment's DESTROY event through the presenter's
        // provider_fragment, so a reply that arrives after the fragment is destroyed reaches
        // neither onSuccess nor onFail.
        RetrofitUtil.getInstance()
                .getFoodsApi()
                .getData(json)
                .compose(RxSchedulers.<BaseResultBean>compose())
                .compose(provider_fragment.<BaseResultBean>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean bean) {
                        // AppConfig is written before the event is posted at the end, so
                        // BalanceRefresh subscribers read the new balance, not the previous one.
                        AppConfig.User_Md_Balance = bean.getMdmoney();
                        AppConfig.User_Code = bean.getUserCode();
                        view.get().setUserInfo(bean);
                        EventBus.getDefault().post(new BalanceRefresh());
                    }

                    @Override
                    public void onFail(String message) {
                        // A failure leaves AppConfig and the view unchanged and only shows the
                        // message.
                        toast(message);
                    }
                });
    }
}
