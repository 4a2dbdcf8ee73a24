/*
 * Assigns PassWordSettingActivity's toolbar, submit label and four text fields from its layout,
 * and clears them again in unbind. Each lookup is required, so a missing id or a view of the wrong
 * class makes construction fail. Once unbind has run, a second call throws.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevia.divinelandbj.SZWaimai_qs.R;

public class PassWordSettingActivity_ViewBinding implements Unbinder {
  private PassWordSettingActivity target;

  @UiThread
  public PassWordSettingActivity_ViewBinding(PassWordSettingActivity target) {
    // With no root given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassWordSettingActivity_ViewBinding(PassWordSettingActivity target, View source) {
    this.target = target;

    target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_password_two = Utils.findRequiredViewAsType(source, R.id.et_password_two, "field 'et_password_two'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    // The layout id is et_yqm while the field is etYqm, and the quoted name in the error message
    // refers to the field.
    target.etYqm = Utils.findRequiredViewAsType(source, R.id.et_yqm, "field 'etYqm'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassWordSettingActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tool_bar = null;
    target.tv_submit = null;
    target.et_password = null;
    target.et_password_two = null;
    target.et_email = null;
    target.etYqm = null;
  }
}
