/*
 * Looks up the two views of an ExtractResultActivity by id and nulls them on unbind. A missing or
 * wrongly typed view fails the binding with an exception that names the field.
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

/** Binds the toolbar and done button of ExtractResultActivity */
public class ExtractResultActivity_ViewBinding implements Unbinder {
  private ExtractResultActivity target;

  @UiThread
  public ExtractResultActivity_ViewBinding(ExtractResultActivity target) {
    // Searches the whole window content, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtractResultActivity_ViewBinding(ExtractResultActivity target, View source) {
    this.target = target;

    target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
    target.tv_done = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'tv_done'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtractResultActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tool_bar = null;
    target.tv_done = null;
  }
}
