/*
 * Callback for a click on a list row, with its view, position and item.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.listener;

import android.view.View;

public interface OnItemClickListener<T> {
    public void onItemClick(View view, int position, T item);
}
