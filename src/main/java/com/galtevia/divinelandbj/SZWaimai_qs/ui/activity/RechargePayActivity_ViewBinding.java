/*
 * Finds RechargePayActivity's toolbar, pay button, payment radio group and price text by id and
 * stores them in the activity, then clears them on unbind. The activity's initViews calls methods
 * on rg_pay and tv_pay, and setPayInfo writes tv_price, so binding must be done before either
 * runs; a missing id or wrong widget class fails at bind time.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevia.divinelandbj.SZWaimai_qs.R;

public class RechargePayActivity_ViewBinding implements Unbinder {
  private RechargePayActivity target;

  public RechargePayActivity_ViewBinding(RechargePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargePayActivity_ViewBinding(RechargePayActivity target, View source) {
    this.target = target;

    target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargePayActivity target = this.target;
    // Nulling the target first means unbind works once; a later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tool_bar = null;
    target.tv_pay = null;
    target.rg_pay = null;
    target.tv_price = null;
  }
}
