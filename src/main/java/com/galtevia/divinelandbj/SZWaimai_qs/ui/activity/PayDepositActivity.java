/*
 * Shows a deposit-payment screen with an agreement page in a WebView and a pay label. Setup asks
 * the presenter for the deposit and loads the agreement page. Tapping pay calls presenter.showPay.
 * showPassWordDialog, reached through PayDepositView, opens a password dialog whose entry goes to
 * presenter.onPayClick.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.AppConfig;
import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.PayDepositPresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.PayDepositView;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.widget.MyDialogs.PassWordDialog;
import com.galtevia.divinelandbj.SZWaimai_qs.util.SpUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.util.StatusBarUtil;

public class PayDepositActivity extends BaseActivity<PayDepositPresenter> implements PayDepositView, View.OnClickListener {

    // Views are bound by PayDepositActivity_ViewBinding
    Toolbar tool_bar;
    TextView tv_pay;
    WebView web_view;

    @NonNull
    @Override
    protected PayDepositPresenter getPresenter() {
        return new PayDepositPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_deposit;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(tool_bar, R.string.pay_deposit_title);
        tv_pay.setOnClickListener(this);
        presenter.getGetDeposit(false);
        initWebView();

    }

    /**
     * Configures the WebView and loads the agreement page; it is called once, from initViews.
     */
    private void initWebView() {
        // Setting a plain WebViewClient makes links followed inside the page load in this WebView
        // instead of being handed to another app.
        web_view.setWebViewClient(new WebViewClient());
        WebSettings webSettings = web_view.getSettings();
        // JavaScript is turned on so scripts in the agreement page can run.
        webSettings.setJavaScriptEnabled(true);
        String url;
        // Agreement page depends on the chosen language
        if ((int) SpUtil.get("language", AppConfig.LANGUAGE_CHINESE) == AppConfig.LANGUAGE_CHINESE )
            url = "https://agreement.example/small_cir/a/agreement/agreement/disPlayDetail?platformType=3&agreementClass=2";
        else {
            url = "https://agreement.example/small_cir/a/agreement/agreement/disPlayDetail?platformType=3&agreementClass=7";
        }
        web_view.loadUrl(url);
    }

    @Override
    public void ToastMessage(String msg) {
        toast(msg);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorAccent), 0);
    }

    @Override
    public void onClick(View v) {
        // Clicks from views other than tv_pay are ignored.
        switch (v.getId()) {
            case R.id.tv_pay:
                presenter.showPay();
                break;
        }
    }

    @Override
    public void showPassWordDialog(String title, String content) {
        // Each call builds a new dialog with the given title and content text.
        PassWordDialog dialog = new PassWordDialog(this, title, content);
        dialog.setOnPayClickListener(new PassWordDialog.OnPayClickListener() {
            @Override
            public void onPayClick(String payPsd) {
                // The password typed into the dialog is forwarded unchanged, and the presenter
                // decides what to do with it.
                presenter.onPayClick(payPsd);
            }
        });
        dialog.show();
    }
}
