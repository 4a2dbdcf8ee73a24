/*
 * Shows a user's profile: name, sex, ID card number and three card images. initViews only hands
 * the launching Intent to the presenter. The presenter then fills the screen by calling
 * setUserInfo through PersonalView and reports messages through ToastMessage.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.PersonalPresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.PersonalView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.ImgLoad;
import com.galtevia.divinelandbj.SZWaimai_qs.util.StatusBarUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.util.TypeUtil;

public class PersonalActivity extends BaseActivity<PersonalPresenter> implements PersonalView {

    Toolbar tool_bar;
    TextView tv_name;
    TextView tv_sex;
    TextView tv_id_card;
    ImageView iv_card_1;
    ImageView iv_card_2;
    ImageView iv_card_3;

    @NonNull
    @Override
    protected PersonalPresenter getPresenter() {
        return new PersonalPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(tool_bar,R.string.personal_title);
        // No load is started here, so the screen stays empty until the presenter calls
        // setUserInfo.
        presenter.getIntent(getIntent());
    }

    @Override
    public void ToastMessage(String msg) {
        toast(msg);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.colorAccent),0);
    }

    @Override
    public void setUserInfo(BaseResultBean baseResultBean) {
        tv_name.setText(baseResultBean.getRidername());
        // The raw sex value is turned into display text by TypeUtil.getSex.
        tv_sex.setText(TypeUtil.getSex(baseResultBean.getSex()));
        tv_id_card.setText(baseResultBean.getIdcard());
        // Each of the three image views gets a different bean field (facade, identitycard,
        // handheldidentitycard), loaded through ImgLoad with this activity as context.
        ImgLoad.load(this,iv_card_1,baseResultBean.getFacade());
        ImgLoad.load(this,iv_card_2,baseResultBean.getIdentitycard());
        ImgLoad.load(this,iv_card_3,baseResultBean.getHandheldidentitycard());
    }
}
