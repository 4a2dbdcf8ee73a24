/*
 * Shows the first step of rider verification. It has no presenter, and its only action is to open
 * ValidateSecondActivity when next is tapped. The toolbar title and the click listener are set in
 * initViews().
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.ValidateFirstView;

/** First step of rider verification */
public class ValidateFirstActivity extends BaseActivity<BasePresenter> implements ValidateFirstView, View.OnClickListener {

    Toolbar tool_bar;
    TextView tv_next;

    @Override
    protected BasePresenter getPresenter() {
        // Returning null leaves the inherited presenter field empty, so nothing on this screen may
        // call it.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_validate_first;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(tool_bar, R.string.validate_first_title);
        tv_next.setOnClickListener(this);
    }

    @Override
    public void ToastMessage(String msg) {
        toast(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                // This activity is not finished, so pressing back on the second step comes back
                // here.
                startActivity(new Intent(this, ValidateSecondActivity.class));
                break;
        }
    }
}
