/*
 * Binds each open order into a row of the order pool that the rider can claim from. The text
 * fields are filled the same way as in the order detail list. A single submit control is always
 * wired, handing the row's bean to the listener set through setListener. A payment-type image is
 * shown only for paytype "2", in the artwork that matches the stored language.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.adapter.recycler;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.AppConfig;
import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.adapter.base.BaseRecycleAdapter;
import com.galtevia.divinelandbj.SZWaimai_qs.util.SpUtil;

public class RobOrderAdapter extends BaseRecycleAdapter<BaseResultBean.DataListBean> {

    /**
     * May be null, and the click handler checks it when the tap happens, so taps before
     * setListener is called do nothing.
     */
    private OnOrderSubmitClickListener listener;
    /**
     * Captured once in the constructor, so switching language needs a new adapter for the image to
     * change.
     */
    private int language;

    public void setListener(OnOrderSubmitClickListener listener) {
        this.listener = listener;
    }

    public RobOrderAdapter(Context context){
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

        TextView tv_submit = (TextView) holder.getView(R.id.tv_submit);

        ImageView ivHdfk = (ImageView) holder.getView(R.id.iv_hdfk);

        tv_distance_get.setText(bean.getShopdistance());
        tv_distance_give.setText(bean.getUserdistance());
        tv_address_get.setText(bean.getShopaddress());
        tv_address_give.setText(bean.getUseraddress());
        tv_peisong_price.setText("¥ "+bean.getFreight());
        tv_order_create_time.setText(bean.getAddtime());
        tv_order_send_time.setText(bean.getEndtime());

        // The listener is attached again on every bind so that a recycled row submits its current
        // bean, not the one it showed before.
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null)
                    listener.onSubmitClick(bean);
            }
        });

        if (language==AppConfig.LANGUAGE_CHINESE)
            ivHdfk.setImageResource(R.mipmap.ic_hdfk);
        else ivHdfk.setImageResource(R.mipmap.ic_hdfk_md);
        // Visibility is set in both branches because the row may be recycled; a null paytype takes
        // the hidden branch.
        if ("2".equals(bean.getPaytype())){
            ivHdfk.setVisibility(View.VISIBLE);
        }else {
            ivHdfk.setVisibility(View.GONE);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_rob_order;
    }


    public interface OnOrderSubmitClickListener {
        void onSubmitClick(BaseResultBean.DataListBean goods);
    }

}
