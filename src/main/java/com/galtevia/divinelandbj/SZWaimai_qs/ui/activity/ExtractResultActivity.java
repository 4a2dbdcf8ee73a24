/*
 * Confirmation screen after a withdrawal. Its only action is the done button, which goes back to
 * MyWalletActivity, and no presenter method is called from this class.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.ExtractResultPresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.ExtractResultView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.StatusBarUtil;

/** Shown after a withdrawal request was accepted */
public class ExtractResultActivity extends BaseActivity<ExtractResultPresenter> implements ExtractResultView, View.OnClickListener {

    Toolbar tool_bar;
    TextView tv_done;

    @NonNull
    @Override
    protected ExtractResultPresenter getPresenter() {
        return new ExtractResultPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_extract_result;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(tool_bar, R.string.extract_result_title);
        tv_done.setOnClickListener(this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorAccent), 0);
    }

    @Override
    public void ToastMessage(String msg) {
        toast(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_done:
                // CLEAR_TOP with SINGLE_TOP reuses an existing MyWalletActivity in the task and
                // closes the activities above it instead of stacking a new wallet screen; if none
                // exists, a new one is started.
                Intent intent = new Intent(this, MyWalletActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                // This screen is finished as well, so it does not stay behind if the flags did not
                // clear it.
                finish();
                break;
        }
    }
}
