/*
 * Checks a phone number with an SMS code before a new pay password is set. tv_get_code asks
 * SetPasswordValidatePresenter to send a code, tv_next sends the phone and code for checking, and
 * the presenter updates the get-code button through setCodeText.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.SetPasswordValidatePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.SetPasswordValidateView;

/** Phone and SMS code check before the pay password is set again */
public class SetPasswordValidateActivity extends BaseActivity<SetPasswordValidatePresenter> implements SetPasswordValidateView, View.OnClickListener {

    Toolbar tool_bar;
    TextView tv_next;
    EditText et_phone;
    EditText et_code;
    TextView tv_get_code;

    @Override
    protected SetPasswordValidatePresenter getPresenter() {
        return new SetPasswordValidatePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password_validate;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(tool_bar, R.string.set_pay_validate_title);
        tv_next.setOnClickListener(this);
        tv_get_code.setOnClickListener(this);
    }

    @Override
    public void ToastMessage(String msg) {
        toast(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code:
                // The same fixed "+86" country code goes with both the send and the check, so the
                // two requests agree.
                presenter.sendCode(et_phone.getText().toString().trim(), "+86");
                break;
            case R.id.tv_next:
                presenter.next(et_phone.getText().toString().trim(), et_code.getText().toString().trim(), "+86");
                break;
        }
    }

    /**
     * The presenter sets both the label and the enabled state here; with clickable false the
     * button ignores taps until a later call passes true.
     */
    @Override
    public void setCodeText(String text, boolean clickable) {
        tv_get_code.setEnabled(clickable);
        tv_get_code.setText(text);
    }
}
