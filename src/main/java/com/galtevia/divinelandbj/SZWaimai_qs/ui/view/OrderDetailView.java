/*
 * Receives an order's details in pieces through four setters: the order, PeiSong info and comment
 * info as BaseResultBean objects, and goods as DataListBean rows.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.view;

import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BaseView;

import java.util.ArrayList;

public interface OrderDetailView extends BaseView{
    void setOrderDetail(BaseResultBean orderDetail);
    void setGoodsList(ArrayList<BaseResultBean.DataListBean> goodsList);
    void setPeiSongInfo(BaseResultBean peiSongInfo);
    void setCommentInfo(BaseResultBean commentInfo);
    void initOrderDetailView();
}
