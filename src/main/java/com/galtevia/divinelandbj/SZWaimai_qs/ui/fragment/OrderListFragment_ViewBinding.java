/*
 * Looks up OrderListFragment's toolbar, TabLayout and ViewPager by id and class under the given
 * root and stores them in its fields. Unbind sets those three fields back to null and drops the
 * target, so a second unbind throws.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevia.divinelandbj.SZWaimai_qs.R;

/** Binds the view fields of OrderListFragment to views found in a given root and clears them on unbind */
public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if a view is missing or of the wrong class, rather than
    // leaving a null field that would fail later in onCreateView.
    target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OrderListFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tool_bar = null;
    target.tab_layout = null;
    target.view_pager = null;
  }
}
