/*
 * Runs the first transfer screen: the user types an account, taps next, and
 * TransferInputPresenter.onNext decides what follows. BaseActivity gets the layout through
 * getLayoutId() and a fresh presenter through getPresenter(). initViews() sets the toolbar title
 * and makes this activity the click listener for the next button.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.TransferInputPresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.TransferInputView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.StatusBarUtil;

/** First transfer step */
public class TransferInputActivity extends BaseActivity<TransferInputPresenter> implements TransferInputView, View.OnClickListener {

    /**
     * These are assigned by TransferInputActivity_ViewBinding and go back to null after its
     * unbind().
     */
    Toolbar tool_bar;
    EditText et_account;
    TextView tv_next;

    @NonNull
    @Override
    protected TransferInputPresenter getPresenter() {
        // Passes this activity as the view, so the presenter can report back through ToastMessage.
        return new TransferInputPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_input;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(tool_bar, R.string.transfer_title);
        tv_next.setOnClickListener(this);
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                // The text is trimmed, so "  123 " arrives as "123". An empty field arrives as an
                // empty string, never as null.
                presenter.onNext(et_account.getText().toString().trim());
                break;
        }
    }
}
