/*
 * Registers a user by phone number and verification code. Tapping get code passes the trimmed
 * phone number and the fixed prefix "+86" to the presenter's sendCode; tapping next passes phone,
 * code and the same prefix to next. The presenter drives the get-code button through setCodeText
 * and reports messages through ToastMessage; the view fields must be bound before initViews
 * attaches the click listeners.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.RegisterPresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.RegisterView;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterView,View.OnClickListener {


    Toolbar tool_bar;
    TextView tv_next;
    EditText et_phone;
    EditText et_code;
    TextView tv_get_code;

    @Override
    protected RegisterPresenter getPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(tool_bar,R.string.register);
        tv_next.setOnClickListener(this);
        tv_get_code.setOnClickListener(this);
    }

    @Override
    public void ToastMessage(String Text) {
        toast(Text);
    }

    @Override
    public void onClick(View v) {
        // Only the get-code and next buttons are handled; other ids do nothing.
        switch (v.getId()) {
            case R.id.tv_get_code:
                // The country prefix is hard-coded here and in the next branch; both calls must
                // use the same value.
                presenter.sendCode(et_phone.getText().toString().trim(), "+86");
                break;
            case R.id.tv_next:
                presenter.next(et_phone.getText().toString().trim(), et_code.getText().toString().trim(), "+86");
                break;
        }
    }

    @Override
    public void setCodeText(String data, boolean status) {
        tv_get_code.setEnabled(status);
        tv_get_code.setText(data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }
}
