/*
 * Finds MyBillActivity's toolbar and bill list in a view tree and stores them in its
 * package-private fields; unbind sets them back to null and may run only once.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtevia.divinelandbj.SZWaimai_qs.R;

/** Binds the toolbar and list of MyBillActivity */
public class MyBillActivity_ViewBinding implements Unbinder {
  private MyBillActivity target;

  @UiThread
  public MyBillActivity_ViewBinding(MyBillActivity target) {
    // Defaults the search root to the window decor view, so the content view has to be in place
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBillActivity_ViewBinding(MyBillActivity target, View source) {
    this.target = target;

    target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBillActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind hits the check above and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tool_bar = null;
    target.recycler_view = null;
  }
}
