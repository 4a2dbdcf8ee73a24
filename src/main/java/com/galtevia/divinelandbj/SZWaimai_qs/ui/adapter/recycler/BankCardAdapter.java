/*
 * Lists bank cards using BaseRecycleAdapter. Each row shows the bank name, card number and holder
 * name. The row's delete button hands that card to an optional OnCardDeleteClickListener, and
 * tapping the rest of the row goes through the base class's item listener.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.adapter.recycler;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.adapter.base.BaseRecycleAdapter;

/** One bank card per row */
public class BankCardAdapter extends BaseRecycleAdapter<BaseResultBean.DataListBean> {

    /**
     * Receives delete taps. If it is null, deletes are ignored.
     */
    private OnCardDeleteClickListener listener;

    public BankCardAdapter(Context context) {
        super(context);
    }

    public void setListener(OnCardDeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, final BaseResultBean.DataListBean bean) {
        // These lookups go through the holder's cache, so only the first bind of a holder calls
        // findViewById.
        TextView tv_bank_name = (TextView) holder.getView(R.id.tv_bank_name);
        TextView tv_bank_number = (TextView) holder.getView(R.id.tv_bank_number);
        TextView tv_card_holder = (TextView) holder.getView(R.id.tv_card_holder);
        TextView tv_delete = (TextView) holder.getView(R.id.tv_delete);

        tv_bank_name.setText(bean.getBankname());
        tv_bank_number.setText(bean.getBanknumber());
        tv_card_holder.setText(bean.getName());

        // The listener is replaced on every bind, so the button always reports the card now shown
        // in the row, not one shown there before recycling.
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onDeleteClick(bean);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bank_card;
    }

    public interface OnCardDeleteClickListener {
        void onDeleteClick(BaseResultBean.DataListBean bean);
    }
}
