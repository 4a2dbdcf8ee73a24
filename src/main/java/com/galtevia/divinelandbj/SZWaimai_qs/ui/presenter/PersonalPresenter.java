/*
 * Takes the BaseResultBean passed as the "bean" extra and shows it as the user's info; a missing
 * intent or bean leaves the view as it is.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter;

import android.content.Intent;

import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.PersonalView;

public class PersonalPresenter extends BasePresenter<PersonalView> {

    private BaseResultBean bean;

    public PersonalPresenter(PersonalView view) {
        super(view);
    }

    public void getIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        bean = (BaseResultBean) intent.getSerializableExtra("bean");
        if (bean != null) {
            view.get().setUserInfo(bean);
        }
    }

}
