package com.galtevia.divinelandbj.SZWaimai_qs.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtevia.divinelandbj.SZWaimai_qs.R;

/** Binds the list of OrderListDetailFragment to the view found in a given root and clears it on unbind */
public class OrderListDetailFragment_ViewBinding implements Unbinder {
  private OrderListDetailFragment target;

  public OrderListDetailFragment_ViewBinding(OrderListDetailFragment target, View source) {
    this.target = target;

    // Throws if the source has no R.id.recycler_view or that view is of another type.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderListDetailFragment target = this.target;
    // One unbind per binding. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // OrderListDetailFragment checks this field for null to skip late callbacks.
    target.recycler_view = null;
  }
}
