/*
 * Finds the XRecyclerView with id recycler_view under the given root and stores it in
 * EarningFragment's field; unbind sets that field back to null and forgets the fragment.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtevia.divinelandbj.SZWaimai_qs.R;

/** Binds the earnings list of EarningFragment and clears it on unbind */
public class EarningFragment_ViewBinding implements Unbinder {
  private EarningFragment target;

  @UiThread
  public EarningFragment_ViewBinding(EarningFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the view is missing or is not an XRecyclerView,
    // instead of leaving the field null.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EarningFragment target = this.target;
    // Target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
