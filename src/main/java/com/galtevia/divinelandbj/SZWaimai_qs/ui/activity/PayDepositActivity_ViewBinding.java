/*
 * Binds PayDepositActivity's toolbar, pay label and WebView from its layout, and clears those
 * fields in unbind. A missing id or a view of the wrong class makes the constructor throw, and
 * unbind throws if it is called twice.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevia.divinelandbj.SZWaimai_qs.R;

public class PayDepositActivity_ViewBinding implements Unbinder {
  private PayDepositActivity target;

  @UiThread
  public PayDepositActivity_ViewBinding(PayDepositActivity target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDepositActivity_ViewBinding(PayDepositActivity target, View source) {
    this.target = target;

    target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDepositActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail the null check above.
    this.target = null;

    target.tool_bar = null;
    target.tv_pay = null;
    target.web_view = null;
  }
}
