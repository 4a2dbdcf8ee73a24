/*
 * Fills message rows from beans: title, content and time text are set as the bean holds them, and
 * a tap on a row's delete text hands that row's bean to one OnMessageDeleteClickListener set by
 * the host. The listener field is read when the tap happens, not when the row is bound. So a
 * listener set after rows are shown still receives taps, and with no listener set a tap does
 * nothing.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.adapter.recycler;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.adapter.base.BaseRecycleAdapter;

/** One row per message */
public class MessageAdapter extends BaseRecycleAdapter<BaseResultBean.DataListBean> {

    /**
     * Receives delete taps for every row; null until setListener is called.
     */
    private OnMessageDeleteClickListener listener;

    public MessageAdapter(Context context) {
        super(context);
    }

    public void setListener(OnMessageDeleteClickListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the four text views by id through the holder and sets the text. It then attaches a
     * new click listener to the delete view, replacing the one a recycled row view carried from
     * its previous bean.
     */
    @Override
    protected void bindData(BaseViewHolder holder, int position, final BaseResultBean.DataListBean bean) {
        TextView tv_message_title = (TextView) holder.getView(R.id.tv_message_title);
        TextView tv_message_content = (TextView) holder.getView(R.id.tv_message_content);
        TextView tv_message_time = (TextView) holder.getView(R.id.tv_message_time);
        TextView tv_message_delete = (TextView) holder.getView(R.id.tv_message_delete);

        tv_message_title.setText(bean.getTitle());
        tv_message_content.setText(bean.getContent());
        tv_message_time.setText(bean.getAddtime());

        // The bean parameter is final so this anonymous listener can capture it; each delete view
        // reports the bean it was last bound to.
        tv_message_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on every tap because setListener may never have been called.
                if (listener != null)
                    listener.onDeleteClick(bean);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_message;
    }

    public interface OnMessageDeleteClickListener {
        void onDeleteClick(BaseResultBean.DataListBean bean);
    }
}
