/*
 * Fills the nine view fields of an ExtractActivity from its layout by id and sets them back to
 * null on unbind. Each lookup must find a view of the stated type, or binding fails with an
 * exception that carries the quoted field description, so the layout has to contain every id
 * listed. The one-argument constructor searches the window's decor view.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevia.divinelandbj.SZWaimai_qs.R;

/** Binds the card, balance, amount and submit views of ExtractActivity */
public class ExtractActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind, so a later call can detect that the binding is gone.
   */
  private ExtractActivity target;

  @UiThread
  public ExtractActivity_ViewBinding(ExtractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtractActivity_ViewBinding(ExtractActivity target, View source) {
    this.target = target;

    target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
    target.tv_add_card = Utils.findRequiredViewAsType(source, R.id.tv_add_card, "field 'tv_add_card'", TextView.class);
    target.ll_bank_card = Utils.findRequiredViewAsType(source, R.id.ll_bank_card, "field 'll_bank_card'", LinearLayout.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.tv_bank_number = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tv_bank_number'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtractActivity target = this.target;
    // Unbinding twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity object from keeping its views once the binding
    // is cleared.
    target.tool_bar = null;
    target.tv_add_card = null;
    target.ll_bank_card = null;
    target.tv_bank_name = null;
    target.tv_bank_number = null;
    target.tv_balance = null;
    target.et_money = null;
    target.et_remark = null;
    target.tv_submit = null;
  }
}
