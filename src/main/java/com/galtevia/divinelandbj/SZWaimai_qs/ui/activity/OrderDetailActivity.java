/*
 * Shows one order's details, with the presenter driving every step. initViews hands the presenter
 * the launching Intent and asks it to load the order, and the presenter then calls back through
 * OrderDetailView to fill the screen. setOrderDetail fills the order, customer and shop text, and
 * setGoodsList rebuilds one row per item. setPeiSongInfo and setCommentInfo each reveal a section
 * that initOrderDetailView hides. The two contact labels send their clicks back to the presenter.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.AppConfig;
import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter.OrderDetailPresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.OrderDetailView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.SpUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.util.StatusBarUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.util.TypeUtil;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailView, View.OnClickListener {
    // Views are bound by OrderDetailActivity_ViewBinding
    Toolbar tool_bar;
    TextView tv_order_num;
    TextView tv_order_address;
    TextView tv_order_create_time;
    TextView tv_order_mark;
    /**
     * Holds one inflated row per goods item; setGoodsList clears it before refilling it.
     */
    LinearLayout ll_foods;
    TextView tv_total_price;
    TextView tv_order_use_info;
    TextView tv_user_end_time;
    TextView tv_connect_user;
    TextView tv_shop_name;
    TextView tv_shop_address;
    TextView tv_connect_shop;
    TextView tv_get_goods_time;
    TextView tv_send_goods_time;
    MaterialRatingBar rating_bar;
    TextView tv_rating_text;
    TextView tv_order_comment;
    LinearLayout ll_peisong_info;
    LinearLayout ll_comment;
    /**
     * Its image depends on the stored language setting, and it is visible only when the order's
     * paytype is the string "2".
     */
    ImageView iv_hdfk;

    @NonNull
    @Override
    protected OrderDetailPresenter getPresenter() {
        return new OrderDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initToolbar(tool_bar, R.string.order_detail_title);
        tv_connect_user.setOnClickListener(this);
        tv_connect_shop.setOnClickListener(this);
        // The Intent reaches the presenter before the detail request, so the presenter already has
        // it when getOrderDetail runs.
        presenter.getIntent(getIntent());
        presenter.getOrderDetail();
    }

    @Override
    public void ToastMessage(String msg) {
        toast(msg);
    }


    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorAccent), 0);
    }

    @Override
    public void initOrderDetailView() {
        // Both sections start hidden here; in this class only setPeiSongInfo and setCommentInfo
        // make them visible again.
        ll_peisong_info.setVisibility(View.GONE);
        ll_comment.setVisibility(View.GONE);
    }

    @Override
    public void setOrderDetail(BaseResultBean bean) {
        tv_order_num.setText(bean.getOrdernum());
        tv_order_address.setText(bean.getAddress());
        tv_order_create_time.setText(bean.getAddtime());
        tv_order_mark.setText(bean.getMessage());
        // The amount is shown as the raw string after a currency sign, so "12.50" becomes "¥
        // 12.50".
        tv_total_price.setText("¥ " + bean.getOrdermoney());

        // Name and phone share one line, separated by two tab characters.
        tv_order_use_info.setText(bean.getUsername()+"\t\t"+bean.getUserphone());
        // The end time is prefixed with whatever text TypeUtil.getSDSJ() returns.
        tv_user_end_time.setText(TypeUtil.getSDSJ()+bean.getEndtime());
        tv_shop_name.setText(bean.getShopname());
        tv_shop_address.setText(bean.getShopprovince());

        // Any stored language value other than AppConfig.LANGUAGE_CHINESE picks the alternate
        // image.
        if (((int) SpUtil.get("language", AppConfig.LANGUAGE_CHINESE) == AppConfig.LANGUAGE_CHINESE)){
            iv_hdfk.setImageResource(R.mipmap.ic_hdfk);
        }else {
            iv_hdfk.setImageResource(R.mipmap.ic_hdfk_md);
        }

        // Calling equals on the literal means a null paytype just hides the image instead of
        // throwing.
        if ("2".equals(bean.getPaytype())) {
            iv_hdfk.setVisibility(View.VISIBLE);
        } else {
            iv_hdfk.setVisibility(View.GONE);
        }
    }

    @Override
    public void setGoodsList(ArrayList<BaseResultBean.DataListBean> dataList) {
        // Clearing first keeps a repeated call from appending a second copy of the rows, so a null
        // or empty list leaves the container empty.
        if (ll_foods.getChildCount() > 0) {
            ll_foods.removeAllViews();
        }

        if (dataList == null || dataList.size() == 0) {
            return;
        }

        for (BaseResultBean.DataListBean datalist : dataList) {
            View view = getLayoutInflater().inflate(R.layout.item_order_detail_food,null);

            TextView tv_name = view.findViewById(R.id.tv_name);
            TextView tv_count = view.findViewById(R.id.tv_count);
            TextView tv_price = view.findViewById(R.id.tv_price);

            tv_name.setText(datalist.getGoodsname());
            // Count and price get "x" and "¥ " prefixes, so 3 and "8.00" become "x3" and "¥ 8.00".
            tv_count.setText("x" + datalist.getGoodsnum());
            tv_price.setText("¥ " + datalist.getPrice());

            ll_foods.addView(view);
        }
    }

    @Override
    public void setPeiSongInfo(BaseResultBean bean) {
        ll_peisong_info.setVisibility(View.VISIBLE);
        tv_get_goods_time.setText(bean.getRidersendordertime());
        tv_send_goods_time.setText(bean.getCollecttime());
    }

    @Override
    public void setCommentInfo(BaseResultBean bean) {
        ll_comment.setVisibility(View.VISIBLE);
        // evaluatelevel must be a numeric string, because Float.parseFloat throws
        // NumberFormatException on other text and NullPointerException on null before the bar is
        // set.
        float star = Float.parseFloat(bean.getEvaluatelevel());
        rating_bar.setRating(star);
        // The label shows the original string rather than the parsed float, so "4" stays "4" and
        // is not shown as "4.0".
        tv_rating_text.setText(bean.getEvaluatelevel());
        tv_order_comment.setText(bean.getEvaluatedesc());
    }

    @Override
    public void onClick(View v) {
        // Clicks from any view other than the two contact labels fall through without action.
        switch (v.getId()) {
            case R.id.tv_connect_user:
                presenter.connectUser();
                break;
            case R.id.tv_connect_shop:
                presenter.connectShop();
                break;
        }
    }


}
