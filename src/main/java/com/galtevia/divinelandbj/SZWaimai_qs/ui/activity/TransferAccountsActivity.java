/*
 * Second step of a transfer. It shows the recipient's name and account and the user's own cached
 * balance, and sends the typed amount to TransferAccountsPresenter on submit. initViews hands the
 * launching Intent to the presenter. setUserInfo fills in the recipient from a BaseResultBean and
 * an account string.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.AppConfig;
import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.TransferAccountsPresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.TransferAccountsView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.StatusBarUtil;

/** Second transfer step */
public class TransferAccountsActivity extends BaseActivity<TransferAccountsPresenter> implements TransferAccountsView, View.OnClickListener {

    Toolbar tool_bar;
    TextView tv_name;
    TextView tv_account;
    TextView tv_balance;
    EditText et_money;
    TextView tv_submit;

    @NonNull
    @Override
    protected TransferAccountsPresenter getPresenter() {
        return new TransferAccountsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_accounts;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(tool_bar, R.string.transfer_title);
        // The balance is read once here from the cached AppConfig value, and null shows as "0".
        tv_balance.setText(AppConfig.User_Md_Balance == null ? "0" : AppConfig.User_Md_Balance);
        tv_submit.setOnClickListener(this);
        // Passed the Intent after the views and listener are ready, so a setUserInfo call made
        // during this step has views to write to.
        presenter.getIntent(getIntent());
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorAccent), 0);
    }

    @Override
    public void ToastMessage(String msg) {
        toast(msg);
    }

    @Override
    public void setUserInfo(BaseResultBean data, String account) {
        // Prefers username and falls back to ridername when username is null or empty; for
        // example, username "" with ridername "R1" shows "R1".
        String name = data.getUsername();
        if (TextUtils.isEmpty(name)) {
            name = data.getRidername();
        }
        tv_name.setText(name);
        tv_account.setText(account);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // The amount is only trimmed here and is passed on as unparsed text.
                presenter.submit(et_money.getText().toString().trim());
                break;
        }
    }
}
