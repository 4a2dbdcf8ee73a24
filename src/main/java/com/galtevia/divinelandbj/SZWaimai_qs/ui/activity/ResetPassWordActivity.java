/*
 * Collects three text inputs and, on tapping submit, passes them trimmed, in field order
 * et_lable0, et_lable1, et_lable2, to the presenter's submit, which decides what happens next. The
 * toolbar field is named toolbar but bound from the tool_bar id. Status bar colour, layout and
 * presenter are supplied through BaseActivity's hooks, and the presenter's messages come back
 * through ToastMessage.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.ResetPassWordPresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.ResetPassWordView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.StatusBarUtil;

public class ResetPassWordActivity extends BaseActivity<ResetPassWordPresenter> implements ResetPassWordView,View.OnClickListener {


    Toolbar toolbar;
    EditText et_lable0;
    EditText et_lable1;
    EditText et_lable2;
    TextView tv_submit;

    @Override
    protected ResetPassWordPresenter getPresenter() {
        return new ResetPassWordPresenter(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(toolbar,R.string.reset_password_title_1);
        // Only the submit button gets this listener; the inputs are read when it is tapped, not as
        // they change.
        tv_submit.setOnClickListener(this);
    }

    @Override
    public void ToastMessage(String message) {
        toast(message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.tv_submit:
                // The presenter gets the three values by position, so swapping the inputs in the
                // layout changes what each argument means; empty fields arrive as "".
                presenter.submit(et_lable0.getText().toString().trim(), et_lable1.getText().toString().trim(), et_lable2.getText().toString().trim());
                break;

        }
    }

    @Override
    protected void setStatusBar() {
        // Overrides the base status bar styling with the accent colour.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorAccent),0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pass_word;
    }

}
