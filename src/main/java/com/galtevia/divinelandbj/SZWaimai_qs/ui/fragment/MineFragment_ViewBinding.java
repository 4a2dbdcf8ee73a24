/*
 * Connects MineFragment's twelve view fields to the views with the same ids under the given root,
 * and sets all twelve back to null on unbind. Each lookup goes through findRequiredViewAsType,
 * which fails at bind time if an id is missing from the layout or its view has another class. The
 * target is held only until the first unbind; a second unbind throws because the target has
 * already been cleared.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevia.divinelandbj.SZWaimai_qs.R;

/** Binds the header, name, phone, balance and row views of MineFragment */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Runs on the UI thread; once it returns, every view field MineFragment touches in onCreateView
   * is non-null.
   */
  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_personal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'tv_personal'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.tv_wallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tv_wallet'", TextView.class);
    target.tv_deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", TextView.class);
    target.tv_safe = Utils.findRequiredViewAsType(source, R.id.tv_safe, "field 'tv_safe'", TextView.class);
    target.tv_kefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tv_kefu'", TextView.class);
    target.tv_feedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tv_feedback'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, null checks in the fragment such as tv_name == null or iv_header ==
    // null see that the views are gone.
    target.iv_header = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_balance = null;
    target.tv_personal = null;
    target.tv_message = null;
    target.tv_wallet = null;
    target.tv_deposit = null;
    target.tv_safe = null;
    target.tv_kefu = null;
    target.tv_feedback = null;
    target.tv_share = null;
  }
}
