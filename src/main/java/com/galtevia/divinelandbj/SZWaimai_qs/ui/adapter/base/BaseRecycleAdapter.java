/*
 * Base adapter for RecyclerView lists. A subclass supplies the row layout and fills each row in
 * bindData(). The base class inflates rows, looks up and caches child views by id in
 * BaseViewHolder, and sends row taps to an optional listener along with the row's position and
 * item. setData() replaces the list and redraws every row.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtevia.divinelandbj.SZWaimai_qs.ui.listener.OnItemClickListener;

import java.util.ArrayList;

/** RecyclerView 适配器基类：子类给出条目布局 getLayoutId() 并在 bindData 里填数据 */
public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<BaseRecycleAdapter.BaseViewHolder> {

    protected Context context;
    /**
     * This starts empty and is never left null by setData(). The list passed in is stored itself,
     * so later changes to it by the caller show up here.
     */
    protected ArrayList<T> data = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public BaseRecycleAdapter(Context context) {
        this.context = context;
    }

    public abstract int getLayoutId();

    protected abstract void bindData(BaseViewHolder holder, int position, T bean);

    public void setData(ArrayList<T> data) {
        // A null argument becomes an empty list, so getItemCount() returns 0 and nothing is drawn.
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // The position and item are captured when the row is bound. The click listener below
        // reports those values, not the row's position at click time.
        final T bean = data.get(position);
        bindData(holder, position, bean);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so setting it after binding still
                // takes effect. A null listener ignores the tap.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        /**
         * Keyed by view id. The cache lives as long as the holder, so a recycled row skips
         * findViewById after its first lookup.
         */
        private final SparseArray<View> views = new SparseArray<>();

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public View getView(int id) {
            View view = views.get(id);
            // If an id is absent from the row, null is stored, and each later call searches again
            // and returns null.
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return view;
        }
    }
}
