/*
 * Runs the forgotten-password check: one button asks the presenter to send a code to the typed
 * phone number, and next hands the phone and code to the presenter. The presenter then calls back
 * through setCodeText to change the send button's label and whether it can be tapped, and through
 * ToastMessage to report messages.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.ValidateIdentityPresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.ValidateIdentityView;

/** Forgotten password, first step */
public class ValidateIdentityActivity extends BaseActivity<ValidateIdentityPresenter> implements ValidateIdentityView, View.OnClickListener {

    Toolbar tool_bar;
    EditText et_phone;
    EditText et_code;
    TextView tv_get_code;
    TextView tv_next;

    @Override
    protected ValidateIdentityPresenter getPresenter() {
        // A new presenter is built around this activity, which is how it reaches setCodeText and
        // ToastMessage.
        return new ValidateIdentityPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_validate_identity;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(tool_bar, R.string.validate_identity_title);
        tv_get_code.setOnClickListener(this);
        tv_next.setOnClickListener(this);
    }

    @Override
    public void ToastMessage(String msg) {
        toast(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                // Both calls pass the same fixed "+86" string as their last argument, so the code
                // request and the check get matching values.
                presenter.sendCode(et_phone.getText().toString().trim(), "+86");
                break;
            case R.id.tv_next:
                // Both fields are trimmed, and an empty field is sent as an empty string.
                presenter.next(et_phone.getText().toString().trim(), et_code.getText().toString().trim(), "+86");
                break;
        }
    }

    @Override
    public void setCodeText(String text, boolean clickable) {
        // Passing false disables the view, so taps on it are not delivered while the presenter's
        // text is shown.
        tv_get_code.setEnabled(clickable);
        tv_get_code.setText(text);
    }
}
