/*
 * Shows the last step of rider verification. Its only action is the back-to-login button, which
 * returns to LoginActivity and closes this screen. There is no presenter, so all logic lives in
 * goLogin().
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.ValidateResultView;

/** Last step of rider verification */
public class ValidateResultActivity extends BaseActivity<BasePresenter> implements ValidateResultView, View.OnClickListener {

    Toolbar tool_bar;
    TextView tv_back_login;

    @Override
    protected BasePresenter getPresenter() {
        // With no presenter to call, the screen depends only on its click handler.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_validate_result;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(tool_bar, R.string.validate_result_title);
        tv_back_login.setOnClickListener(this);
    }

    @Override
    public void ToastMessage(String msg) {
        toast(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back_login:
                goLogin();
                break;
        }
    }

    private void goLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TOP finishes any activities above an existing LoginActivity in the task, and
        // SINGLE_TOP reuses that instance instead of creating a new one. The verification screens
        // in between are therefore removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // This also finishes this screen, in case no LoginActivity was already below it.
        finish();
    }
}
