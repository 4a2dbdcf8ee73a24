/*
 * Shows one text input and a next button, and when next is tapped hands the trimmed input to
 * RechargePresenter.onNext, which decides what follows. The class supplies BaseActivity's hooks:
 * the presenter from getPresenter, the layout from getLayoutId, the status bar colour, and
 * listener wiring in initViews. The view fields are filled by RechargeActivity_ViewBinding, and
 * initViews dereferences them, so they must be bound before it runs. Messages from the presenter
 * come back through ToastMessage.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.RechargePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.RechargeView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.StatusBarUtil;

public class RechargeActivity extends BaseActivity<RechargePresenter>implements RechargeView,View.OnClickListener {


    TextView tv_next;
    EditText et_input_text;
    Toolbar tool_bar;

    @Override
    protected RechargePresenter getPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The toolbar title comes from a string resource passed by id.
        initToolbar(tool_bar,R.string.wallet_account_4);
        tv_next.setOnClickListener(this);
        et_input_text.addTextChangedListener(watcher);
    }

    @Override
    public void ToastMessage(String Text) {
        toast(Text);
    }

    /**
     * All three callbacks are empty, so typing does no work here; the input is only read when next
     * is tapped.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onClick(View v) {
        // Only tv_next is handled; a click from any other view with this listener falls through
        // and does nothing.
        switch (v.getId())
        {
            case R.id.tv_next:
                // trim drops surrounding whitespace, so "  50 " reaches the presenter as "50"; an
                // empty field arrives as "".
                presenter.onNext(et_input_text.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void setStatusBar() {
        // Replaces the base class's status bar styling with the accent colour.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorAccent),0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }
}
