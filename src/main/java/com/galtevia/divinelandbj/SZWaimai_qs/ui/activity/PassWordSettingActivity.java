/*
 * Collects a new password, its repetition, an email and the etYqm text, and hands all four to
 * presenter.submit when tv_submit is clicked; the presenter also gets the launching Intent at
 * setup and reports back through ToastMessage.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.PassWordSettingPresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.PassWordSettingView;

public class PassWordSettingActivity extends BaseActivity<PassWordSettingPresenter> implements PassWordSettingView, View.OnClickListener {

    // Views are bound by PassWordSettingActivity_ViewBinding
    Toolbar tool_bar;
    TextView tv_submit;
    EditText et_password;
    EditText et_password_two;
    EditText et_email;
    EditText etYqm;



    @NonNull
    @Override
    protected PassWordSettingPresenter getPresenter() {
        return new PassWordSettingPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pass_word_setting;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(tool_bar,R.string.password_set_title);
        // The presenter receives the Intent before the submit listener is attached, so it has the
        // Intent before any submit can happen.
        presenter.getIntent(getIntent());
        tv_submit.setOnClickListener(this);
    }

    @Override
    public void ToastMessage(String msg) {
        toast(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_submit:
                // Password, confirmation and email are trimmed of surrounding whitespace, while
                // the etYqm text is passed exactly as entered.
                presenter.submit(et_password.getText().toString().trim(),
                        et_password_two.getText().toString().trim(),
                        et_email.getText().toString().trim(),
                        etYqm.getText().toString()
                );
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate because the lookups search the window's decor view, which
        // holds the layout only once the content view is set.
        ButterKnife.bind(this);
    }
}
