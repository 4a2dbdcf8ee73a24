/*
 * Looks up the views that TransferAccountsActivity declares and writes them straight into its
 * fields, then sets those fields back to null in unbind(). The one-argument constructor searches
 * the activity's decor view and the two-argument one searches a root the caller supplies. Either
 * way the layout must already be set, because each ButterKnife Utils lookup throws if its view is
 * missing or has another type.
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

/** Binds the receiver, balance, amount and submit views of TransferAccountsActivity */
public class TransferAccountsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). While it is null the bindings count as
   * released.
   */
  private TransferAccountsActivity target;

  @UiThread
  public TransferAccountsActivity_ViewBinding(TransferAccountsActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferAccountsActivity_ViewBinding(TransferAccountsActivity target, View source) {
    this.target = target;

    target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferAccountsActivity target = this.target;
    // Because target is nulled just below, a second unbind() lands here and throws instead of
    // quietly running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds its views once they have been
    // released.
    target.tool_bar = null;
    target.tv_name = null;
    target.tv_account = null;
    target.tv_balance = null;
    target.et_money = null;
    target.tv_submit = null;
  }
}
