/*
 * Contract for a paged list screen: it receives data, toggles load-more and ends a refresh or
 * load-more.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.base;

import java.util.ArrayList;

/**
 * 分页列表的接口
 */

public interface ListView<T> {

    void setListData(ArrayList<T> data);
    void setLoadMoreEnable(boolean enable);
    void refreshorLoadMoreComplete(boolean isRefresh);

}
