/*
 * Withdrawal screen that shows either an add-card prompt or the chosen bank card, along with the
 * current balance and inputs for amount and remark, and passes every action to ExtractPresenter.
 * The two card states are switched through showAddBankCard and showChoiceBankCard and never show
 * together. A chosen card comes back through onActivityResult, and the balance is read again from
 * AppConfig on each resume.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.AppConfig;
import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.ExtractPresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.ExtractView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.StatusBarUtil;

/** Withdrawal screen */
public class ExtractActivity extends BaseActivity<ExtractPresenter> implements ExtractView, View.OnClickListener {

    Toolbar tool_bar;
    TextView tv_add_card;
    LinearLayout ll_bank_card;
    TextView tv_bank_name;
    TextView tv_bank_number;
    TextView tv_balance;
    EditText et_money;
    EditText et_remark;
    TextView tv_submit;

    @NonNull
    @Override
    protected ExtractPresenter getPresenter() {
        return new ExtractPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_extract;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(tool_bar, R.string.extract_title);
        tv_add_card.setOnClickListener(this);
        ll_bank_card.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        presenter.getList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume so the shown balance follows the shared AppConfig value after other
        // screens change it; a null value shows as "0".
        tv_balance.setText(AppConfig.User_Md_Balance == null ? "0" : AppConfig.User_Md_Balance);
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
    public void showAddBankCard() {
        tv_add_card.setVisibility(View.VISIBLE);
        // Only one of the prompt and the card row is visible at a time, and onActivityResult tests
        // the prompt's visibility to tell whether a card is shown.
        ll_bank_card.setVisibility(View.GONE);
    }

    @Override
    public void showChoiceBankCard(BaseResultBean.DataListBean bankCard) {
        tv_add_card.setVisibility(View.GONE);
        ll_bank_card.setVisibility(View.VISIBLE);
        tv_bank_name.setText(bankCard.getBankname());
        tv_bank_number.setText(bankCard.getBanknumber());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_card:
            case R.id.ll_bank_card:
                // The empty prompt and the filled card row open the same card choice.
                presenter.goChoice();
                break;
            case R.id.tv_submit:
                // Amount and remark are passed as trimmed text, with no checks made here.
                presenter.submit(et_money.getText().toString().trim(), et_remark.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 100 are handled here.
        if (requestCode != 100) return;
        // Result code 168 with data carries a chosen card to the presenter. Any other outcome
        // reloads the list, but only while no card is shown, so a card that is already chosen
        // stays when the user backs out.
        if (resultCode == 168 && data != null) {
            presenter.onDataChoice(data);
        } else if (tv_add_card.getVisibility() == View.VISIBLE) {
            presenter.getList();
        }
    }
}
