/*
 * Finds RechargeActivity's toolbar, next button and input field by id in a view tree and stores
 * them in the activity, then nulls them again on unbind. Each lookup is required and checked
 * against the expected widget class, so a layout without one of these ids fails as soon as binding
 * runs.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevia.divinelandbj.SZWaimai_qs.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.et_input_text = Utils.findRequiredViewAsType(source, R.id.et_input_text, "field 'et_input_text'", EditText.class);
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tool_bar = null;
    target.tv_next = null;
    target.et_input_text = null;
  }
}
