/*
 * Binds four view fields of a RobOrderFragment to views found by id in a source view, and clears
 * them again on unbind. The constructor has to run before those fields are used. unbind may run
 * only once, because it nulls the stored target and a second call throws IllegalStateException.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.galtevia.divinelandbj.SZWaimai_qs.R;

public class RobOrderFragment_ViewBinding implements Unbinder {
  private RobOrderFragment target;

  public RobOrderFragment_ViewBinding(RobOrderFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", XRecyclerView.class);
    target.iv_choice_language = Utils.findRequiredViewAsType(source, R.id.iv_choice_language, "field 'iv_choice_language'", ImageView.class);
    target.iv_kaiguan = Utils.findRequiredViewAsType(source, R.id.iv_kaiguan, "field 'iv_kaiguan'", ImageView.class);
    target.tv_work_state = Utils.findRequiredViewAsType(source, R.id.tv_work_state, "field 'tv_work_state'", TextView.class);
  }

  @Override
  public void unbind() {
    RobOrderFragment target = this.target;
    // A null target means unbind already ran. The target is cleared before its fields, so a
    // repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.iv_choice_language = null;
    target.iv_kaiguan = null;
    target.tv_work_state = null;
  }
}
