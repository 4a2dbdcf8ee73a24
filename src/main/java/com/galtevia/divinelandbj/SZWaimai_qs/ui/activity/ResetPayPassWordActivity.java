/*
 * Takes a new pay password typed twice and hands both entries, trimmed, to
 * ResetPayPassWordPresenter on submit; the presenter also receives the launching Intent at start.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.ResetPayPassWordPresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.ResetPayPassWordView;

/** New pay password, typed twice */
public class ResetPayPassWordActivity extends BaseActivity<ResetPayPassWordPresenter> implements ResetPayPassWordView, View.OnClickListener {

    Toolbar tool_bar;
    EditText et_pay_password;
    EditText et_pay_password_two;
    TextView tv_submit;

    @Override
    protected ResetPayPassWordPresenter getPresenter() {
        return new ResetPayPassWordPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pay_pass_word;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(tool_bar, R.string.reset_pay_title);
        // Gives the presenter the launching Intent before the submit listener is set, so anything
        // it reads from the Intent is ready before the first tap.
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
                // Both entries are trimmed, so leading and trailing spaces never reach the
                // presenter; an entry made only of spaces arrives as an empty string.
                presenter.resetPayPassword(et_pay_password.getText().toString().trim(),
                        et_pay_password_two.getText().toString().trim());
                break;
        }
    }
}
