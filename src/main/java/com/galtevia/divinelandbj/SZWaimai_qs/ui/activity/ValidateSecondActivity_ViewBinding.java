/*
 * Looks up the twelve views of ValidateSecondActivity from a root view and writes them into its
 * fields. unbind() sets the same fields back to null. The one-argument constructor uses the decor
 * view, so the activity's layout must already be set. Each required lookup throws if its id is
 * absent or the view is of another type, so every field is non-null once the constructor returns.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevia.divinelandbj.SZWaimai_qs.R;

/** Binds the view fields of ValidateSecondActivity and clears them on unbind */
public class ValidateSecondActivity_ViewBinding implements Unbinder {
  /**
   * This is set by the constructor. unbind() nulls it first and uses it to refuse a second call.
   */
  private ValidateSecondActivity target;

  @UiThread
  public ValidateSecondActivity_ViewBinding(ValidateSecondActivity target) {
    // This delegates to the two-argument constructor with the window's decor view as the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidateSecondActivity_ViewBinding(ValidateSecondActivity target, View source) {
    this.target = target;

    // Every view the activity touches in initViews(), onClick() or onActivityResult() is bound
    // here. A missing one stops construction instead of failing later.
    target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.rg_sex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rg_sex'", RadioGroup.class);
    target.et_id_card = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'et_id_card'", EditText.class);
    // The three photo views must all exist, because onActivityResult picks among them by slot
    // number.
    target.iv_photo_1 = Utils.findRequiredViewAsType(source, R.id.iv_photo_1, "field 'iv_photo_1'", ImageView.class);
    target.iv_photo_2 = Utils.findRequiredViewAsType(source, R.id.iv_photo_2, "field 'iv_photo_2'", ImageView.class);
    target.iv_photo_3 = Utils.findRequiredViewAsType(source, R.id.iv_photo_3, "field 'iv_photo_3'", ImageView.class);
    target.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
    target.tv_contract = Utils.findRequiredViewAsType(source, R.id.tv_contract, "field 'tv_contract'", TextView.class);
    target.et_pay_password = Utils.findRequiredViewAsType(source, R.id.et_pay_password, "field 'et_pay_password'", EditText.class);
    target.et_pay_password_two = Utils.findRequiredViewAsType(source, R.id.et_pay_password_two, "field 'et_pay_password_two'", EditText.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValidateSecondActivity target = this.target;
    // This check fires on any unbind() after the first, because target is cleared right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, a picked-image result arriving for the activity would find the photo
    // views null.
    target.tool_bar = null;
    target.et_name = null;
    target.rg_sex = null;
    target.et_id_card = null;
    target.iv_photo_1 = null;
    target.iv_photo_2 = null;
    target.iv_photo_3 = null;
    target.cb_agree = null;
    target.tv_contract = null;
    target.et_pay_password = null;
    target.et_pay_password_two = null;
    target.tv_submit = null;
  }
}
