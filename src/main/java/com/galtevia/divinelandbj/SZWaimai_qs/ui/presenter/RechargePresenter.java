/*
 * Turns an entered recharge amount into a server-side recharge order with "addUserMoney". It then
 * opens RechargePayActivity with the order number and money the server returns, and that screen's
 * presenter reads them back from the intent.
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
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.RechargePayActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.RechargeView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.AppUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class RechargePresenter extends BasePresenter<RechargeView> {

    public RechargePresenter(RechargeView view) {
        super(view);
    }

    /**
     * 下一步
     */
    public void onNext(String money) {
        // Empty input and amounts that do not parse as above zero get the same toast.
        if (TextUtils.isEmpty(money)){
            toast(R.string.tip_string_18);
            return;
        }
        double mon= AppUtil.parseDouble(money);
        // Zero and negative amounts are both rejected here.
        if (mon<=0){
            toast(R.string.tip_string_18);
            return;
        }

        BaseReq baseReq=new BaseReq();
        baseReq.setCmd("addUserMoney");
        baseReq.setUid(AppConfig.UID);
        // money is the entered amount multiplied by AppConfig.rate and passed through
        // AppUtil.getDoubleRmb, while mdmoney is the amount as typed. With rate 7 and 10 entered,
        // getDoubleRmb receives 70.0 and mdmoney is "10.0".
        baseReq.setMoney((AppUtil.getDoubleRmb(AppConfig.rate*mon))+"");
        baseReq.setMdmoney(mon+"");
        baseReq.setType("3");
        String json=new Gson().toJson(baseReq,BaseReq.class);
        RetrofitUtil.getInstance()
                .getFoodsApi()
                .getData(json)
                .compose(RxSchedulers.<BaseResultBean>compose())
                .compose(RxProgress.<BaseResultBean>compose(activity))
                .compose(provider_activity.<BaseResultBean>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean baseResultBean) {
                        // The next screen gets the server's orderNum and money, not the locally
                        // computed value.
                        goPay(baseResultBean.getOrderNum(),baseResultBean.getMoney());
                    }

                    @Override
                    public void onFail(String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * The extras use the "money" and "order_code" keys that RechargePayPresenter.getIntent
     * expects.
     */
    private void goPay(String code,String money){
        Intent intent = new Intent(activity, RechargePayActivity.class);
        intent.putExtra("money",money);
        intent.putExtra("order_code",code);
        activity.startActivity(intent);
    }

}
