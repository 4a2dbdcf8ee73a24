/*
 * Customer-service screen. At start it asks KefuAPresenter for the service data and shows the
 * phone number from the setKefuData callback, and the call button hands dialling to the presenter.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.KefuAPresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.KefuAView;

/** Customer service screen */
public class KefuActivity extends BaseActivity<KefuAPresenter> implements KefuAView, View.OnClickListener {

    Toolbar tool_bar;
    TextView tv_kefu_phone;
    TextView tv_call;

    @Override
    protected KefuAPresenter getPresenter() {
        return new KefuAPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kefu;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(tool_bar, R.string.kefu_title);
        tv_call.setOnClickListener(this);
        // The phone label keeps its layout text until setKefuData runs.
        presenter.getKefuData();
    }

    @Override
    public void ToastMessage(String msg) {
        toast(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_call:
                presenter.callKefu();
                break;
        }
    }

    @Override
    public void setKefuData(BaseResultBean kefuData) {
        // Only the phone field of the result is shown; if getPhone returns null, the TextView
        // shows empty text.
        tv_kefu_phone.setText(kefuData.getPhone());
    }
}
