/*
 * Moves from this validation screen to ResetPassWordActivity and marks the request as a payment
 * password reset.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter;

import android.content.Intent;

import com.galtevia.divinelandbj.SZWaimai_qs.type.ResetType;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.ResetPassWordActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.SafeSettingValidateView;

public class SafeSettingValidatePresenter extends BasePresenter<SafeSettingValidateView> {
    public SafeSettingValidatePresenter(SafeSettingValidateView view) {
        super(view);
    }

    /**
     * ResetType.PayPassWord is put under the "type" extra, the key the receiving screen has to
     * read to tell the reset kinds apart.
     */
    public void next() {
        Intent intent = new Intent(activity, ResetPassWordActivity.class);
        intent.putExtra("type", ResetType.PayPassWord);
        activity.startActivity(intent);
    }
}
