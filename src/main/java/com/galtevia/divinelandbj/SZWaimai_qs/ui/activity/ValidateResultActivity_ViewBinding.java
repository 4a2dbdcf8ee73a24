/*
 * Binds ValidateResultActivity's toolbar and back-to-login button from a root view and clears them
 * in unbind(). A missing id or a wrong view type makes the constructor throw, and calling unbind()
 * twice throws.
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

/** Binds the view fields of ValidateResultActivity and clears them on unbind */
public class ValidateResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind().
   */
  private ValidateResultActivity target;

  @UiThread
  public ValidateResultActivity_ViewBinding(ValidateResultActivity target) {
    // This searches the decor view, so call it only after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidateResultActivity_ViewBinding(ValidateResultActivity target, View source) {
    this.target = target;

    target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
    target.tv_back_login = Utils.findRequiredViewAsType(source, R.id.tv_back_login, "field 'tv_back_login'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValidateResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The next unbind() now fails at the check above.
    this.target = null;

    target.tool_bar = null;
    target.tv_back_login = null;
  }
}
