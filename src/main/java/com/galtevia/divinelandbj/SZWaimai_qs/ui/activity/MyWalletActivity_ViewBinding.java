/*
 * Fills MyWalletActivity's toolbar, balance text and five action rows from a view tree, and
 * empties those same seven fields on unbind. The lookups happen in the two-argument constructor;
 * the one-argument form only supplies the decor view as the root.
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

/** Binds the toolbar, balance and row views of MyWalletActivity */
public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Using the decor view as root means the activity must have set its content view before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or wrong view type throws at once instead of
    // leaving the field null for later.
    target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_recharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tv_recharge'", TextView.class);
    target.tv_extract = Utils.findRequiredViewAsType(source, R.id.tv_extract, "field 'tv_extract'", TextView.class);
    target.tv_transfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tv_transfer'", TextView.class);
    target.tv_bill = Utils.findRequiredViewAsType(source, R.id.tv_bill, "field 'tv_bill'", TextView.class);
    target.tv_bank_card = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tv_bank_card'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // Guards against unbinding twice; after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the screen is torn
    // down.
    target.tool_bar = null;
    target.tv_balance = null;
    target.tv_recharge = null;
    target.tv_extract = null;
    target.tv_transfer = null;
    target.tv_bill = null;
    target.tv_bank_card = null;
  }
}
