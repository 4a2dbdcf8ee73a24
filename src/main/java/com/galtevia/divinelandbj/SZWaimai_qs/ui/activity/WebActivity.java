/*
 * Shows a page in a WebView under a toolbar title. goWeb() starts it with the title and URL as
 * intent extras. initViews() sets up the WebView and passes both extras to setData(), which sets
 * the title and loads the URL when there is one.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.WebView;

/** Shows a web page (an agreement, for example) under a title */
public class WebActivity extends BaseActivity<BasePresenter> implements WebView {

    Toolbar tool_bar;
    android.webkit.WebView web_view;

    /**
     * Any Context works here, but from a non-activity context Android requires
     * FLAG_ACTIVITY_NEW_TASK, and this method does not add it.
     */
    public static void goWeb(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Setting a WebViewClient keeps link navigation inside web_view instead of handing URLs to
        // another app.
        web_view.setWebViewClient(new WebViewClient());
        WebSettings webSettings = web_view.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A missing extra arrives as null, which setData() handles for the URL.
        setData(getIntent().getStringExtra("title"), getIntent().getStringExtra("url"));
    }

    @Override
    public void ToastMessage(String msg) {
        toast(msg);
    }

    @Override
    public void setData(String title, String content) {
        initToolbar(tool_bar, title);
        // A null or empty URL loads nothing, so the screen shows only the title.
        if (!TextUtils.isEmpty(content)) {
            web_view.loadUrl(content);
        }
    }
}
