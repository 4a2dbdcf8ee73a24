/*
 * Feedback form whose submit button sends the trimmed text to FeedBackPresenter. The success
 * callback onFeedBackSuccess confirms with a toast and closes the screen.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.FeedBackPresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.FeedBackView;

/** Feedback screen */
public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackView, View.OnClickListener {

    Toolbar tool_bar;
    EditText et_feedback;
    TextView tv_submit;

    @Override
    protected FeedBackPresenter getPresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(tool_bar, R.string.feedback_title);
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
                // Empty input is passed on as an empty string, with no check made here.
                presenter.submit(et_feedback.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onFeedBackSuccess() {
        toast(getString(R.string.feedback_success));
        // The screen closes as soon as the toast is shown, so the form cannot be submitted a
        // second time.
        finish();
    }
}
