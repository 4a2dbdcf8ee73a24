/*
 * Binds each delivery order into one row of the rider's order list and shows the controls that fit
 * the order's status. bindData first fills the shared text fields from the bean. It then hides
 * every optional view and shows only those the status calls for, using the enum that TypeUtil
 * derives from the status string. Each control hands the row's bean to the listener registered
 * through setListener. With no listener registered, taps do nothing.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.adapter.recycler;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.AppConfig;
import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.type.OrderState;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.adapter.base.BaseRecycleAdapter;
import com.galtevia.divinelandbj.SZWaimai_qs.util.SpUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.util.TypeUtil;

public class OrderListDetailAdapter extends BaseRecycleAdapter<BaseResultBean.DataListBean> {

    /**
     * Null until setListener is called, and it can be replaced at any time, so every click handler
     * checks it when the tap happens rather than at bind time.
     */
    private onOrderStateClickListener listener;
    /**
     * Read once at construction, so a later language change only affects adapters created
     * afterwards.
     */
    private int language;

    public void setListener(onOrderStateClickListener listener) {
        this.listener = listener;
    }

    public OrderListDetailAdapter(Context context){
        super(context);
        language = (int)SpUtil.get("language",AppConfig.LANGUAGE_CHINESE);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, final BaseResultBean.DataListBean bean) {
        TextView tv_distance_get = (TextView) holder.getView(R.id.tv_distance_get);
        TextView tv_address_get = (TextView) holder.getView(R.id.tv_address_get);
        TextView tv_distance_give = (TextView) holder.getView(R.id.tv_distance_give);
        TextView tv_address_give = (TextView) holder.getView(R.id.tv_address_give);
        TextView tv_peisong_price = (TextView) holder.getView(R.id.tv_peisong_price);
        TextView tv_order_create_time = (TextView) holder.getView(R.id.tv_order_create_time);
        TextView tv_order_send_time = (TextView) holder.getView(R.id.tv_order_send_time);

        ImageView ivDelete = (ImageView) holder.getView(R.id.iv_delete);

        TextView tv_btn_1 = (TextView) holder.getView(R.id.tv_btn_1);
        TextView tv_btn_2 = (TextView) holder.getView(R.id.tv_btn_2);
        TextView tv_navigation = (TextView) holder.getView(R.id.tv_navigation);


        TextView tv_order_state = (TextView) holder.getView(R.id.tv_order_state);
        LinearLayout ll_btn = (LinearLayout) holder.getView(R.id.ll_btn);
        ImageView ivHdfk = (ImageView) holder.getView(R.id.iv_hdfk);

        tv_distance_get.setText(bean.getShopdistance());
        tv_distance_give.setText(bean.getUserdistance());
        tv_address_get.setText(bean.getShopaddress());
        tv_address_give.setText(bean.getUseraddress());
        // The freight value is shown unformatted after the currency sign; a null freight would
        // display as "¥ null".
        tv_peisong_price.setText("¥ "+bean.getFreight());
        tv_order_create_time.setText(bean.getAddtime());
        tv_order_send_time.setText(bean.getEndtime());

        String state = bean.getStatus();
        String stateStr = TypeUtil.getOrderState(state);
        // The status text is set for every row but is only visible for the finished states handled
        // further down.
        tv_order_state.setText(stateStr);
        OrderState stateEnum = TypeUtil.getOrderStateEnum(state);

        // Rows are recycled, so everything optional is hidden first; otherwise a row last bound to
        // an in-progress order would keep its buttons or delete icon after being rebound to
        // another status.
        ivDelete.setVisibility(View.GONE);
        tv_order_state.setVisibility(View.GONE);
        ll_btn.setVisibility(View.GONE);
        tv_navigation.setVisibility(View.GONE);
        ivHdfk.setVisibility(View.GONE);

        // An unknown status keeps all optional views, the badge too, hidden.
        if (stateEnum==null)return;
        // QSQJ is the only state that shows the navigation link: button 1 reports onRiderGetGoods,
        // button 2 reports onRiderCancelOrder and the link reports onNavigationShop.
        if (stateEnum == OrderState.QSQJ){ll_btn.setVisibility(View.VISIBLE);tv_navigation.setVisibility(View.VISIBLE);
            //骑手前去(取货)
            tv_btn_1.setText(R.string.order_state_1);
            tv_btn_2.setText(R.string.order_state_2);
            tv_btn_1.setOnClickListener(new View.OnClickListener() {//取件
                @Override
                public void onClick(View v) {
                    if (listener==null)return;
                    listener.onRiderGetGoods(bean);
                }
            });
            tv_btn_2.setOnClickListener(new View.OnClickListener() {//取消订单
                @Override
                public void onClick(View v) {
                    if (listener==null)return;
                    listener.onRiderCancelOrder(bean);
                }
            });
            tv_navigation.setOnClickListener(new View.OnClickListener() {//取货 商家导航
                @Override
                public void onClick(View v) {
                    if (listener!=null)
                        listener.onNavigationShop(bean);
                }
            });
        }
        else if (stateEnum == OrderState.PSZ){ll_btn.setVisibility(View.VISIBLE);
            //配送中(待完成)
            tv_btn_1.setText(R.string.order_state_3);
            tv_btn_2.setText(R.string.order_state_4);
            // In PSZ the navigation link stays hidden and the second button does the navigating
            // instead, reporting onNavigationUser, while the first reports onRiderSendSuccess.
            tv_btn_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//完成
                    if (listener==null)return;
                    listener.onRiderSendSuccess(bean);
                }
            });
            tv_btn_2.setOnClickListener(new View.OnClickListener() {//导航到用户
                @Override
                public void onClick(View v) {
                    if (listener==null)return;
                    listener.onNavigationUser(bean);
                }
            });

        }
        else if (stateEnum == OrderState.DPJ  || stateEnum == OrderState.YPJ || stateEnum == OrderState.TKWC){
            // DPJ, YPJ and TKWC show no action buttons, only the status text and a delete icon
            // that reports onDeleteOrder; any other known status leaves every optional view
            // hidden.
            tv_order_state.setVisibility(View.VISIBLE);

            ivDelete.setVisibility(View.VISIBLE);
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null)
                        listener.onDeleteOrder(bean);
                }
            });
        }
        // Any stored language other than the Chinese constant gets the alternate image.
        if (language==AppConfig.LANGUAGE_CHINESE)
        ivHdfk.setImageResource(R.mipmap.ic_hdfk);
        else ivHdfk.setImageResource(R.mipmap.ic_hdfk_md);
        // The constant comes first so that a null paytype hides the image instead of throwing, for
        // example paytype "2" shows it and "1" or null hides it.
        if ("2".equals(bean.getPaytype())){
            ivHdfk.setVisibility(View.VISIBLE);
        }else {
            ivHdfk.setVisibility(View.GONE);
        }
    }


    @Override
    public int getLayoutId() {
        // bindData looks up and casts each of its views by id in this layout.
        return R.layout.item_order_list_detail;
    }


    /**
     * Each callback receives the bean of the row that was tapped, and each one fires only from the
     * control that bindData shows for the matching status.
     */
    public interface onOrderStateClickListener{
        void onRiderGetGoods(BaseResultBean.DataListBean goods);//骑手取货
        void onNavigationShop(BaseResultBean.DataListBean goods);//骑手前往店铺
        void onRiderCancelOrder(BaseResultBean.DataListBean goods);//骑手取消订单
        void onNavigationUser(BaseResultBean.DataListBean goods);//骑手前往用户
        void onRiderSendSuccess(BaseResultBean.DataListBean goods);//骑手配送完成
        void onDeleteOrder(BaseResultBean.DataListBean bean);//删除此订单(记录)
    }



}
