/*
 * Holds the amount, order code and chosen pay method for a recharge. Recharge passes them to the
 * view's Pay only when all three are present.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.type.PayStyle;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.RechargePayView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.AppUtil;

public class RechargePayPresenter extends BasePresenter<RechargePayView> {

    /**
     * -1 stands for "no amount"; it stays -1 when the intent is null, and also when parseDouble
     * returns -1.
     */
    private double money=-1;
    private PayStyle payType;
    private String orderCode;

    public RechargePayPresenter(RechargePayView view) {
        super(view);
    }

    public void getIntent(Intent intent){
        if (intent!=null){
            // The "money" and "order_code" extras are the ones RechargePresenter.goPay puts into
            // the intent.
            money= AppUtil.parseDouble(intent.getStringExtra("money"));
            orderCode=intent.getStringExtra("order_code");
        }
        // The amount is shown only when known; money+"" gives Java's double text, for example 12.5
        // becomes "12.5".
        if (money!=-1){
            view.get().setPayInfo(money+"");
        }
    }

    /**
     * Checks run in a fixed order: amount, then pay method, then order code. The first missing
     * value shows its toast and stops.
     */
    public void Recharge(){
        if (money==-1){
            toast(R.string.tip_string_29);
            return;
        }
        if (payType==null){
            toast(R.string.tip_string_30);
            return;
        }
        if (TextUtils.isEmpty(orderCode)){
            toast(R.string.tip_string_31);
            return;
        }
        view.get().Pay(orderCode,payType,money+"");
    }

    /**
     * Must be called before Recharge; a null style counts as no choice.
     */
    public void setPayType(PayStyle style){
        this.payType=style;
    }
}
