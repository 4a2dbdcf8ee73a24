/*
 * Callback for a long press on a list item, given the item and its position.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.listener;

public interface OnItemLongClickListener<T> {
    public void onItemLongClick(T item, int position);
}
