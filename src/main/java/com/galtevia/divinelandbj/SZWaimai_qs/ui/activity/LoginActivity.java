/*
 * Login screen that forwards the trimmed phone and password to LoginPresenter and also routes the
 * register and forgot-password links through it. At start-up the presenter is asked to initialise
 * user data. A frozen account is reported through showDongJieDialog, which inserts the given text
 * into a formatted message in a dialog.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.LoginPresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.LoginView;

/** Login screen (launcher) */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView, View.OnClickListener {

    Toolbar tool_bar;
    EditText et_phone;
    EditText et_password;
    TextView tv_login;
    TextView tv_register;
    TextView tv_forget;

    @Override
    protected LoginPresenter getPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(tool_bar, R.string.login_title);
        tv_login.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        tv_forget.setOnClickListener(this);
        presenter.initUserData();
    }

    @Override
    public void ToastMessage(String msg) {
        toast(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                // Both fields are trimmed but not checked here, so empty strings reach the
                // presenter.
                presenter.Login(et_phone.getText().toString().trim(), et_password.getText().toString().trim());
                break;
            case R.id.tv_register:
                presenter.goRegister();
                break;
            case R.id.tv_forget:
                presenter.goForgetPassWord();
                break;
        }
    }

    @Override
    public void showDongJieDialog(String txt) {
        // The text fills the placeholder of the frozen-account message. The OK button has no
        // listener, so it only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.login_frozen_title)
                .setMessage(getString(R.string.login_frozen_message, txt))
                .setPositiveButton(R.string.signin_ok, null)
                .show();
    }
}
