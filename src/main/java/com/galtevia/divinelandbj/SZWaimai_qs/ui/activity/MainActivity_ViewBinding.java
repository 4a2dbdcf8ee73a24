/*
 * Finds the three bottom tab labels of a MainActivity by id and nulls them on unbind. A missing or
 * wrongly typed view makes binding throw with the field's description.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevia.divinelandbj.SZWaimai_qs.R;

/** Binds the view fields of MainActivity and clears them on unbind */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.tv_tab_rob = Utils.findRequiredViewAsType(source, R.id.tv_tab_rob, "field 'tv_tab_rob'", TextView.class);
    target.tv_tab_order = Utils.findRequiredViewAsType(source, R.id.tv_tab_order, "field 'tv_tab_order'", TextView.class);
    target.tv_tab_mine = Utils.findRequiredViewAsType(source, R.id.tv_tab_mine, "field 'tv_tab_mine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A repeated unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tab_rob = null;
    target.tv_tab_order = null;
    target.tv_tab_mine = null;
  }
}
