/*
 * Connects OrderDetailActivity's view fields to the views in its layout and later releases them.
 * The constructor looks up each id under a root view and assigns the result to the matching field
 * on the target. unbind nulls those same fields and forgets the target. Every lookup is required,
 * so binding must happen after the activity's content view is set, and unbind may run only once
 * per instance.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevia.divinelandbj.SZWaimai_qs.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; afterwards null marks the binding as cleared.
   */
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The window's decor view is used as the search root, so the activity's content view must
    // already be set or the first lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from the view tree or the view
    // is not the requested class, and the quoted field name appears in that error message.
    target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_order_address = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tv_order_address'", TextView.class);
    target.tv_order_create_time = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tv_order_create_time'", TextView.class);
    target.tv_order_mark = Utils.findRequiredViewAsType(source, R.id.tv_order_mark, "field 'tv_order_mark'", TextView.class);
    target.ll_foods = Utils.findRequiredViewAsType(source, R.id.ll_foods, "field 'll_foods'", LinearLayout.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_order_use_info = Utils.findRequiredViewAsType(source, R.id.tv_order_use_info, "field 'tv_order_use_info'", TextView.class);
    target.tv_user_end_time = Utils.findRequiredViewAsType(source, R.id.tv_user_end_time, "field 'tv_user_end_time'", TextView.class);
    target.tv_connect_user = Utils.findRequiredViewAsType(source, R.id.tv_connect_user, "field 'tv_connect_user'", TextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tv_shop_address'", TextView.class);
    target.tv_connect_shop = Utils.findRequiredViewAsType(source, R.id.tv_connect_shop, "field 'tv_connect_shop'", TextView.class);
    target.tv_get_goods_time = Utils.findRequiredViewAsType(source, R.id.tv_get_goods_time, "field 'tv_get_goods_time'", TextView.class);
    target.tv_send_goods_time = Utils.findRequiredViewAsType(source, R.id.tv_send_goods_time, "field 'tv_send_goods_time'", TextView.class);
    // The rating bar is requested as MaterialRatingBar, so the layout must declare that class for
    // this id.
    target.rating_bar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'rating_bar'", MaterialRatingBar.class);
    target.tv_rating_text = Utils.findRequiredViewAsType(source, R.id.tv_rating_text, "field 'tv_rating_text'", TextView.class);
    target.tv_order_comment = Utils.findRequiredViewAsType(source, R.id.tv_order_comment, "field 'tv_order_comment'", TextView.class);
    target.ll_peisong_info = Utils.findRequiredViewAsType(source, R.id.ll_peisong_info, "field 'll_peisong_info'", LinearLayout.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    target.iv_hdfk = Utils.findRequiredViewAsType(source, R.id.iv_hdfk, "field 'iv_hdfk'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the fields below can still
    // be reached through it.
    OrderDetailActivity target = this.target;
    // A second call finds the field already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the references to the views, so the activity no longer holds the
    // old view tree after unbinding.
    target.tool_bar = null;
    target.tv_order_num = null;
    target.tv_order_address = null;
    target.tv_order_create_time = null;
    target.tv_order_mark = null;
    target.ll_foods = null;
    target.tv_total_price = null;
    target.tv_order_use_info = null;
    target.tv_user_end_time = null;
    target.tv_connect_user = null;
    target.tv_shop_name = null;
    target.tv_shop_address = null;
    target.tv_connect_shop = null;
    target.tv_get_goods_time = null;
    target.tv_send_goods_time = null;
    target.rating_bar = null;
    target.tv_rating_text = null;
    target.tv_order_comment = null;
    target.ll_peisong_info = null;
    target.ll_comment = null;
    target.iv_hdfk = null;
  }
}
