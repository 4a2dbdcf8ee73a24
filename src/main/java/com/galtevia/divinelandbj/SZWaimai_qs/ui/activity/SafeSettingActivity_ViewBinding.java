/*
 * Resolves SafeSettingActivity's toolbar and its login and pay password rows by id into the
 * activity's fields; unbind sets the three fields back to null.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevia.divinelandbj.SZWaimai_qs.R;

/** Binds the view fields of SafeSettingActivity and clears them on unbind */
public class SafeSettingActivity_ViewBinding implements Unbinder {
  private SafeSettingActivity target;

  @UiThread
  public SafeSettingActivity_ViewBinding(SafeSettingActivity target) {
    // Searches the decor view, so call this only after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeSettingActivity_ViewBinding(SafeSettingActivity target, View source) {
    this.target = target;

    // A missing view, or one of the wrong class, throws here with the quoted field name in the
    // message.
    target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
    target.tv_login_password = Utils.findRequiredViewAsType(source, R.id.tv_login_password, "field 'tv_login_password'", TextView.class);
    target.tv_pay_password = Utils.findRequiredViewAsType(source, R.id.tv_pay_password, "field 'tv_pay_password'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeSettingActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tool_bar = null;
    target.tv_login_password = null;
    target.tv_pay_password = null;
  }
}
