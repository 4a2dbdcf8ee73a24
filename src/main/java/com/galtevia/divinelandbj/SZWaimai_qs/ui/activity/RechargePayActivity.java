/*
 * Pays for an order through BeeCloud with WeChat or Alipay and reports the outcome. initViews
 * hands the launch intent to the presenter, maps the radio choice to a PayStyle, initialises
 * BeeCloud and builds the loading dialog; tapping pay calls the presenter's Recharge, and
 * Pay(orderNumber, style, price), part of RechargePayView, starts the request. bcCallback turns
 * the result into a message in the shared toastMsg field and posts to mHandler, which shows it
 * and, on success only, broadcasts Refresh, opens PayResultActivity and finishes. loadingDialog is
 * shown before each request and dismissed in the callback, or at once when WeChat pay is
 * unavailable.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.beecloud.BCPay;
import cn.beecloud.BeeCloud;
import cn.beecloud.async.BCCallback;
import cn.beecloud.async.BCResult;
import cn.beecloud.entity.BCPayResult;
import cn.beecloud.entity.BCReqParams;

import com.galtevia.divinelandbj.SZWaimai_qs.AppConfig;
import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.Refresh;
import com.galtevia.divinelandbj.SZWaimai_qs.type.PayStyle;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.RechargePayPresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.RechargePayView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.AppUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.util.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

public class RechargePayActivity extends BaseActivity<RechargePayPresenter> implements RechargePayView,View.OnClickListener {


    RadioGroup rg_pay;
    TextView tv_pay;
    Toolbar tool_bar;
    TextView tv_price;

    private ProgressDialog loadingDialog;
    private String toastMsg;

    @Override
    protected RechargePayPresenter getPresenter() {
        return new RechargePayPresenter(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(tool_bar,R.string.tip_string_20);
        // Passes the launch intent to the presenter so it can read the order data.
        presenter.getIntent(getIntent());
        // rb_wechat selects WX and rb_alipay selects ALIPAY; any other checked id leaves the
        // presenter's pay type untouched.
        rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_wechat) {
                    presenter.setPayType(PayStyle.WX);
                } else if (checkedId == R.id.rb_alipay) {
                    presenter.setPayType(PayStyle.ALIPAY);
                }
            }
        });
        tv_pay.setOnClickListener(this);

        // BeeCloud credentials and WeChat pay are set up here, before the user can reach Pay
        // through the pay button.
        initBeeCloud ();

        // The dialog must exist before Pay runs, because both branches call show on it; being
        // cancelable lets the user close it with back while a request is pending.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("loading...");
        loadingDialog.setIndeterminate(true);
        loadingDialog.setCancelable(true);
    }

    @Override
    public void ToastMessage(String Text) {
        toast(Text);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorAccent),0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_pay;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.tv_pay:
                presenter.Recharge();
                break;
        }
    }

    @Override
    public void setPayInfo(String money) {
        tv_price.setText("¥ "+money);
    }

    @Override
    public void Pay(String orderNumber, PayStyle style, String price) {
        // Only WX and ALIPAY are handled; any other style starts no request and shows no dialog.
        switch (style)
        {
            case WX:
                loadingDialog.show();
                // WeChat pay needs both the app installed and pay support; otherwise a long toast
                // is shown and the dialog is dismissed so the spinner does not stay up.
                if (BCPay.isWXAppInstalledAndSupported() &&
                        BCPay.isWXPaySupported()) {
                    BCPay.PayParams payParams = new BCPay.PayParams();
                    payParams.channelType = BCReqParams.BCChannelTypes.WX_APP;
                    payParams.billTitle = getResources().getString(R.string.tip_string_21);
                    // The price string is parsed and multiplied by 100 before AppUtil.ceilInt
                    // makes it an integer fee, so "12.50" becomes 1250.0 and then the fee.
                    payParams.billTotalFee = AppUtil.ceilInt(AppUtil.parseDouble(price)*100);
                    payParams.billNum = orderNumber;

                    // The call returns at once; the result arrives later in bcCallback.
                    BCPay.getInstance(this).reqPaymentAsync(payParams, bcCallback);

                } else {
                    Toast.makeText(this, R.string.tip_string_22, Toast.LENGTH_LONG).show();
                    loadingDialog.dismiss();
                }
                break;
            case ALIPAY:
                loadingDialog.show();
                // Unlike WeChat, Alipay has no availability check; the request is sent directly
                // with the same title, fee calculation and order number.
                BCPay.PayParams aliPayParams = new BCPay.PayParams();
                aliPayParams.channelType = BCReqParams.BCChannelTypes.ALI_APP;
                aliPayParams.billTitle = getResources().getString(R.string.tip_string_21);
                aliPayParams.billTotalFee = AppUtil.ceilInt(AppUtil.parseDouble(price)*100);
                aliPayParams.billNum = orderNumber;
                BCPay.getInstance(this).reqPaymentAsync(aliPayParams, bcCallback);
                break;
        }
    }

    /**
     * Sets the BeeCloud app id and secret from AppConfig and registers the WeChat app id; a
     * non-null return from initWechatPay is treated as an error and shown after a resource prefix.
     */
    private void initBeeCloud () {
        BeeCloud.setAppIdAndSecret(AppConfig.Beecloud_ID, AppConfig.Beecloud_Secret);
        String errMsg = BCPay.initWechatPay(this, AppConfig.Weixin_Appid);

        if (null != errMsg) {
            Toast.makeText(this, getResources().getString(R.string.tip_string_23)+"："+errMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * msg.what starts at 2 and is set to 1 only for "SUCCESS", so cancel, failure, unknown and
     * unexpected results all just show a toast. The toast and navigation go through mHandler,
     * created when the activity was constructed, so they run on that thread's looper.
     */
    BCCallback bcCallback = new BCCallback() {
        @Override
        public void done(final BCResult bcResult) {
            final BCPayResult bcPayResult = (BCPayResult) bcResult;
            loadingDialog.dismiss();
            String result = bcPayResult.getResult();
            // obtainMessage takes a pooled Message already targeted at mHandler.
            Message msg = mHandler.obtainMessage();
            msg.what = 2;
            if (result.equals("SUCCESS")) {
                toastMsg = getResources().getString(R.string.tip_string_24);
                msg.what = 1;
            }
            else if (result.equals("CANCEL")) {
                toastMsg = getResources().getString(R.string.tip_string_25);

            } else if (result.equals("FAIL")) {
                // One specific error code has its own resource message; any other failure appends
                // the code, error message and detail info, separated by " # ".
                if (bcPayResult.getErrCode() == -12) {
                    toastMsg = getResources().getString(R.string.tip_string_26);
                } else {
                    toastMsg = getResources().getString(R.string.tip_string_27) + bcPayResult.getErrCode() + " # " + bcPayResult.getErrMsg() + " # " + bcPayResult.getDetailInfo();
                }
                // When the error message is PAY_FACTOR_NOT_SET and the detail info starts with a
                // fixed prefix, a fixed text replaces whatever message was chosen above.
                if (bcPayResult.getErrMsg().equals("PAY_FACTOR_NOT_SET") && bcPayResult.getDetailInfo().startsWith("支付宝参数")) {
                    toastMsg = "支付失败：由于支付宝政策原因，故不再提供支付宝支付的测试功能，给您带来的不便，敬请谅解";
                }
                Log.e("error", toastMsg);

            } else if (result.equals("UNKNOWN")) {
                toastMsg = getResources().getString(R.string.tip_string_28);

            } else {
                // Any result string other than the four known ones gets this fallback text.
                toastMsg = "invalid return";
            }
            // toastMsg is written before the message is sent, so the handler reads the text for
            // this result.
            mHandler.sendMessage(msg);
        }
    };

    /**
     * Every message shows toastMsg; only what == 1 also posts Refresh on the default EventBus,
     * starts PayResultActivity, sets result code 168 and finishes. setResult comes before finish
     * so the calling activity receives that code. Returning true marks the message as handled.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Toast.makeText(RechargePayActivity.this, toastMsg , Toast.LENGTH_SHORT).show();
            if (msg.what == 1)
            {
                EventBus.getDefault().post(new Refresh());
                Intent intent = new Intent(RechargePayActivity.this,PayResultActivity.class);
                startActivity(intent);
                setResult(168);
                finish();
            }
            return true;
        }
    });
}
