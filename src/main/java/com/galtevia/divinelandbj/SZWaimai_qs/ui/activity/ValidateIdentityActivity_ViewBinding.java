/*
 * Fills ValidateIdentityActivity's toolbar, phone and code fields, send-code button and next
 * button from a root view. Each lookup throws if its id is missing or the view has another type.
 * unbind() nulls the same fields and may be called only once, since a second call throws. The
 * one-argument constructor needs the activity's layout to be set already, because it searches the
 * decor view.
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

/** Binds the view fields of ValidateIdentityActivity and clears them on unbind */
public class ValidateIdentityActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are written. Its value also records whether the bindings are
   * still live.
   */
  private ValidateIdentityActivity target;

  @UiThread
  public ValidateIdentityActivity_ViewBinding(ValidateIdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidateIdentityActivity_ViewBinding(ValidateIdentityActivity target, View source) {
    this.target = target;

    target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // tv_get_code has to be bound, because the presenter's setCodeText callback changes it
    // directly.
    target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValidateIdentityActivity target = this.target;
    // This guard holds because target is cleared on the line below during the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any presenter callback that reaches setCodeText would find tv_get_code null.
    target.tool_bar = null;
    target.et_phone = null;
    target.et_code = null;
    target.tv_get_code = null;
    target.tv_next = null;
  }
}
