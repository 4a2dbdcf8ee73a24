/*
 * Callback that passes a view and the text content entered to search.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.listener;

import android.view.View;

public interface SearchListener {
    public void onSearch(View view, String content);
}
