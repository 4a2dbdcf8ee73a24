/*
 * Connects a KefuActivity's toolbar, phone label and call button to their views by id and sets
 * them back to null on unbind. After unbind the binding cannot be used again.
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

/** Binds the view fields of KefuActivity and clears them on unbind */
public class KefuActivity_ViewBinding implements Unbinder {
  private KefuActivity target;

  @UiThread
  public KefuActivity_ViewBinding(KefuActivity target) {
    // Delegates with the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KefuActivity_ViewBinding(KefuActivity target, View source) {
    this.target = target;

    target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
    target.tv_kefu_phone = Utils.findRequiredViewAsType(source, R.id.tv_kefu_phone, "field 'tv_kefu_phone'", TextView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tv_call'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KefuActivity target = this.target;
    // A repeated unbind throws IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tool_bar = null;
    target.tv_kefu_phone = null;
    target.tv_call = null;
  }
}
