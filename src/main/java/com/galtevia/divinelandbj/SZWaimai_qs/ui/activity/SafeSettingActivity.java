/*
 * Offers two rows, login password and pay password; a tap on either calls the matching
 * SafeSettingPresenter method, which decides what follows.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.SafeSettingPresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.SafeSettingView;

/** Security settings */
public class SafeSettingActivity extends BaseActivity<SafeSettingPresenter> implements SafeSettingView, View.OnClickListener {

    Toolbar tool_bar;
    TextView tv_login_password;
    TextView tv_pay_password;

    @Override
    protected SafeSettingPresenter getPresenter() {
        // The presenter receives this activity as its SafeSettingView.
        return new SafeSettingPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safe_setting;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(tool_bar, R.string.safe_setting_title);
        // Both rows share this activity as their listener, and onClick tells them apart by view
        // id.
        tv_login_password.setOnClickListener(this);
        tv_pay_password.setOnClickListener(this);
    }

    @Override
    public void ToastMessage(String msg) {
        toast(msg);
    }

    @Override
    public void onClick(View v) {
        // Only the two row ids are handled; other clicks do nothing.
        switch (v.getId()) {
            case R.id.tv_login_password:
                presenter.resetLoginPW();
                break;
            case R.id.tv_pay_password:
                presenter.resetPayPW();
                break;
        }
    }
}
