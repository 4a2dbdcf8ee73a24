/*
 * Fills bill rows with four text values. The type and status codes each pass through their own
 * TypeUtil lookup to become display text, while the money and time text are shown as they come in
 * the bean. No click handling is attached to the rows.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.adapter.recycler;

import android.content.Context;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.adapter.base.BaseRecycleAdapter;
import com.galtevia.divinelandbj.SZWaimai_qs.util.TypeUtil;

/** One bill record per row */
public class MyBillAdapter extends BaseRecycleAdapter<BaseResultBean.DataListBean> {

    public MyBillAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, BaseResultBean.DataListBean bean) {
        TextView tv_bill_type = (TextView) holder.getView(R.id.tv_bill_type);
        TextView tv_bill_state = (TextView) holder.getView(R.id.tv_bill_state);
        TextView tv_bill_money = (TextView) holder.getView(R.id.tv_bill_money);
        TextView tv_bill_time = (TextView) holder.getView(R.id.tv_bill_time);

        // The raw type and status codes are never shown. What appears depends on
        // TypeUtil.getBillType and getBillTxType, so a change in those mappings changes these
        // rows.
        tv_bill_type.setText(TypeUtil.getBillType(bean.getType()));
        tv_bill_state.setText(TypeUtil.getBillTxType(bean.getStatus()));
        tv_bill_money.setText(bean.getMdmoney());
        tv_bill_time.setText(bean.getAddtime());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_bill;
    }
}
