/*
 * Shows a title from resources and a back text that closes the screen; it has no presenter,
 * toolbar or data of its own.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.PayResultView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.StatusBarUtil;

/** Shown after a successful payment (recharge or deposit) */
public class PayResultActivity extends BaseActivity<BasePresenter> implements PayResultView, View.OnClickListener {

    TextView tv_back;
    TextView tv_title;

    @Override
    protected BasePresenter getPresenter() {
        // Returns null, since nothing here calls a presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Sets the title on a TextView directly; this screen does not use initToolbar.
        tv_title.setText(R.string.pay_result_title);
        tv_back.setOnClickListener(this);
    }

    @Override
    protected void setStatusBar() {
        // Paints the status bar in colorAccent, the same way the wallet screens do.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorAccent), 0);
    }

    @Override
    public void ToastMessage(String msg) {
        toast(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // finish returns to whichever screen sits below this one in the back stack.
                finish();
                break;
        }
    }
}
