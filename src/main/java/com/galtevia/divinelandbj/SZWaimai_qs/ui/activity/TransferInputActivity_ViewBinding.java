/*
 * Fills the toolbar, account field and next button of TransferInputActivity from a root view, then
 * releases them in unbind(). The ids must be present in the inflated layout, because each required
 * lookup throws on a missing or mistyped view. unbind() may run only once.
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

/** Binds the toolbar, account field and next button of TransferInputActivity */
public class TransferInputActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind(), and unbind() uses it as its once-only
   * guard.
   */
  private TransferInputActivity target;

  @UiThread
  public TransferInputActivity_ViewBinding(TransferInputActivity target) {
    // This constructor delegates with the decor view, so the activity's content must already be
    // set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferInputActivity_ViewBinding(TransferInputActivity target, View source) {
    this.target = target;

    target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferInputActivity target = this.target;
    // A repeated unbind() fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's hold on the released views.
    target.tool_bar = null;
    target.et_account = null;
    target.tv_next = null;
  }
}
