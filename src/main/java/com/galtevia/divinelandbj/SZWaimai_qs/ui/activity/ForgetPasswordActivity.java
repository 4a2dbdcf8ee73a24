/*
 * Second step of a password reset. The launching Intent is handed to ForgetPasswordPresenter, and
 * submit passes both trimmed password entries to the presenter.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.ForgetPasswordPresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.ForgetPasswordView;

/** Forgotten password, second step */
public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements ForgetPasswordView, View.OnClickListener {

    Toolbar tool_bar;
    EditText et_password;
    EditText et_password_two;
    TextView tv_submit;

    @Override
    protected ForgetPasswordPresenter getPresenter() {
        return new ForgetPasswordPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(tool_bar, R.string.forget_password_title);
        // Passes the launching intent to the presenter before the submit listener is attached, so
        // its data is already there when submit runs.
        presenter.getIntent(getIntent());
        tv_submit.setOnClickListener(this);
    }

    @Override
    public void ToastMessage(String msg) {
        toast(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // Both entries go through unchecked; any comparison of the two happens outside
                // this class.
                presenter.submit(et_password.getText().toString().trim(), et_password_two.getText().toString().trim());
                break;
        }
    }
}
