/*
 * Routes the two entries of the security settings screen: the payment password path first opens
 * SetPasswordValidateActivity, while the login password path opens ResetPassWordActivity directly.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter;

import android.content.Intent;

import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.ResetPassWordActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.SetPasswordValidateActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.SafeSettingView;

public class SafeSettingPresenter extends BasePresenter<SafeSettingView> {

    public SafeSettingPresenter(SafeSettingView view) {
        super(view);
    }

    /**
     * Opens the SMS check that comes before the payment password form, without any extras.
     */
    public void resetPayPW() {
        Intent intent = new Intent(activity, SetPasswordValidateActivity.class);
        activity.startActivity(intent);
    }

    public void resetLoginPW() {
        Intent intent = new Intent(activity, ResetPassWordActivity.class);
        activity.startActivity(intent);
    }
}
