/*
 * Binds ValidateFirstActivity's toolbar and next button from a root view and nulls them again in
 * unbind(). A missing or mistyped view makes the constructor throw, and calling unbind() a second
 * time throws too.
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

/** Binds the view fields of ValidateFirstActivity and clears them on unbind */
public class ValidateFirstActivity_ViewBinding implements Unbinder {
  /**
   * This goes to null in unbind(), and unbind() reads that null as already released.
   */
  private ValidateFirstActivity target;

  @UiThread
  public ValidateFirstActivity_ViewBinding(ValidateFirstActivity target) {
    // The decor view is the search root, so the layout has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidateFirstActivity_ViewBinding(ValidateFirstActivity target, View source) {
    this.target = target;

    target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValidateFirstActivity target = this.target;
    // Once target is cleared, any later unbind() throws at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tool_bar = null;
    target.tv_next = null;
  }
}
