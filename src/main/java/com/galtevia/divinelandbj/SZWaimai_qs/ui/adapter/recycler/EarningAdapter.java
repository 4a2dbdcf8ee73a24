/*
 * Lists invitees and the money tied to each, using BaseRecycleAdapter. Each row puts formatted
 * values into string resources: the phone, the consumption, the paid and unpaid amounts, and a
 * bounty text built from the ratio and scale. text() and money() keep null or "null" inputs from
 * reaching the screen.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.adapter.recycler;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.EarningBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.adapter.base.BaseRecycleAdapter;

import java.util.Locale;

/** One invitee per row */
public class EarningAdapter extends BaseRecycleAdapter<EarningBean> {

    public EarningAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, EarningBean bean) {
        TextView tv_earning_phone = (TextView) holder.getView(R.id.tv_earning_phone);
        TextView tv_earning_consumption = (TextView) holder.getView(R.id.tv_earning_consumption);
        TextView tv_earning_paid = (TextView) holder.getView(R.id.tv_earning_paid);
        TextView tv_earning_unpaid = (TextView) holder.getView(R.id.tv_earning_unpaid);
        TextView tv_earning_bounty = (TextView) holder.getView(R.id.tv_earning_bounty);

        // Each value is inserted into its own string resource, so labels and layout come from
        // resources and only the values come from the bean.
        tv_earning_phone.setText(context.getString(R.string.earning_phone, text(bean.getUserPhone())));
        tv_earning_consumption.setText(context.getString(R.string.earning_consumption, money(bean.getConsumption())));
        tv_earning_paid.setText(context.getString(R.string.earning_paid, money(bean.getYetCashBackAmount())));
        tv_earning_unpaid.setText(context.getString(R.string.earning_unpaid, money(bean.getNotCashBackAmount())));
        // The bounty text joins the ratio and the scale with two spaces. For example, "5%" and
        // "1:2" give "5%  1:2". An empty ratio gives just the scale, and an empty scale keeps just
        // the ratio, which may be empty.
        String bounty = text(bean.getBountyRatio());
        String scale = text(bean.getBountyScale());
        if (!TextUtils.isEmpty(scale)) {
            bounty = TextUtils.isEmpty(bounty) ? scale : bounty + "  " + scale;
        }
        tv_earning_bounty.setText(context.getString(R.string.earning_bounty, bounty));
    }

    private static String text(String s) {
        // Both null and the literal text "null" become "", so neither is ever displayed.
        return s == null || "null".equals(s) ? "" : s;
    }

    private static String money(Float f) {
        // Locale.US fixes '.' as the decimal mark whatever the device locale is. For example, 12.5
        // shows as "12.50" and null shows as "0.00".
        return String.format(Locale.US, "%.2f", f == null ? 0f : f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_earning;
    }
}
