/*
 * A thin MVP view: getPresenter supplies the presenter that this class calls through the inherited
 * presenter field, and this class forwards clicks and the launch Intent to it. setEditBankInfo is
 * the callback for editing: it retitles the toolbar and fills the form from a card row.
 * showBankChoiceDialog lists the banks, and a pick goes to both the presenter and the label.
 * Submit sends the four trimmed text fields but not the bank name, which the presenter gets from
 * setBankName.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.AddBankCardPresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.AddBankCardView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.StatusBarUtil;

/** Adds a bank card, or edits the one given in the "bean" extra */
public class AddBankCardActivity extends BaseActivity<AddBankCardPresenter> implements AddBankCardView, View.OnClickListener {

    /**
     * These fields are package-private because AddBankCardActivity_ViewBinding assigns them
     * directly; its unbind sets them back to null.
     */
    Toolbar tool_bar;
    TextView tv_bank_name;
    EditText et_bank_number;
    EditText et_name;
    EditText et_address;
    EditText et_mobile;
    TextView tv_submit;

    @NonNull
    @Override
    protected AddBankCardPresenter getPresenter() {
        return new AddBankCardPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(tool_bar, R.string.bank_card_add_title);
        tv_bank_name.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        // Runs after the add title is set, so an edit-mode call to setEditBankInfo replaces that
        // title and is not overwritten by it.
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
    public void setEditBankInfo(BaseResultBean.DataListBean bankCard) {
        initToolbar(tool_bar, R.string.bank_card_edit_title);
        tv_bank_name.setText(bankCard.getBankname());
        et_bank_number.setText(bankCard.getBanknumber());
        et_name.setText(bankCard.getName());
        et_address.setText(bankCard.getAddress());
        et_mobile.setText(bankCard.getMobile());
    }

    @Override
    public void showBankChoiceDialog(String permission) {
        final String[] banks = getResources().getStringArray(R.array.bank_card_bank_names);
        // -1 tells setSingleChoiceItems to check no row, which happens when no bank has been
        // picked yet or the name is not in the array; with duplicates, the last match wins.
        int checked = -1;
        for (int i = 0; i < banks.length; i++) {
            if (banks[i].equals(permission)) {
                checked = i;
            }
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.bank_card_hint_bank)
                .setSingleChoiceItems(banks, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored in the presenter first, because submit does not carry the bank
                        // name.
                        presenter.setBankName(banks[which]);
                        tv_bank_name.setText(banks[which]);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bank_name:
                presenter.showChoiceDialog();
                break;
            case R.id.tv_submit:
                // Input is trimmed, so a field holding only spaces reaches the presenter as "".
                presenter.submit(et_bank_number.getText().toString().trim(),
                        et_name.getText().toString().trim(),
                        et_address.getText().toString().trim(),
                        et_mobile.getText().toString().trim());
                break;
        }
    }
}
