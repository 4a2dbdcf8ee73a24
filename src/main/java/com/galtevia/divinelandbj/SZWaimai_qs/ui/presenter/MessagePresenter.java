/*
 * Drives the message list screen: getList sends a paged getMessageList request as Gson-serialized
 * BaseReq JSON, appends the returned rows across pages and tells the view whether more pages
 * remain. The page counter and the gathered list persist between calls, and a refresh resets both.
 * delete asks the server to remove one message and then has the view reload. goToDetail opens the
 * order detail screen for a message that carries an order id. Requests are bound to the activity
 * and dropped once it is destroyed.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galtevia.divinelandbj.SZWaimai_qs.AppConfig;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseReq;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.net.NetObserver;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RetrofitUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxProgress;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxSchedulers;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.OrderDetailActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.MessageView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;

public class MessagePresenter extends BasePresenter<MessageView> {

    /**
     * Next page number to request, starting at 1; reset by a refresh and advanced only after a
     * successful response shows more pages remain, so a failed request retries the same page.
     */
    private int page = 1;
    private int pageCount = 10;

    /**
     * Rows gathered from all loaded pages; stays null until the first successful response, and the
     * same list instance is handed to the view each time.
     */
    private ArrayList<BaseResultBean.DataListBean> list;


    public MessagePresenter(MessageView view) {
        super(view);
    }


    /**
     * 获取消息列表
     */
    public void getList(final boolean isRefresh){
        if(isRefresh){
            page = 1;
        }

        BaseReq req = new BaseReq();
        req.setCmd("getMessageList");
        req.setUid(AppConfig.UID);
        req.setNowPage(""+page);
        req.setPageCount(""+pageCount);
        req.setType("3");
        String json = new Gson().toJson(req,BaseReq.class);

        RetrofitUtil.getInstance()
                .getFoodsApi()
                .getData(json)
                .compose(RxSchedulers.compose())
                .compose(provider_activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean bean) {
                        // The view's refresh or load-more indicator is ended on both the success
                        // and the failure path.
                        view.get().refreshorLoadMoreComplete(isRefresh);

                        if(isRefresh || list == null){
                            // A refresh drops the old pages; without this the first page would be
                            // appended twice. A load more before any refresh succeeded starts the list.
                            list = new ArrayList<>();
                        }
                        // An empty or missing page adds nothing, yet the current list is still
                        // pushed to the view.
                        if(!(bean.getDataList() == null || bean.getDataList().size() == 0)){
                            list.addAll(bean.getDataList());
                        }
                        view.get().setListData(list);

                        //设置是否还能继续加载
                        if(page >= bean.getTotalPage()){
                            // With totalPage 3, a response for page 3 disables load more, while a
                            // response for page 1 enables it and moves page to 2 for the next
                            // call.
                            view.get().setLoadMoreEnable(false);
                        } else {
                            view.get().setLoadMoreEnable(true);
                            page++;
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        view.get().refreshorLoadMoreComplete(isRefresh);
                        toast(message);
                    }
                });
    }


    /**
     * 删除消息
     */
    public void delete(final BaseResultBean.DataListBean data) {
        BaseReq req = new BaseReq();
        req.setCmd("deleteMessageById");
        req.setUid(AppConfig.UID);
        req.setMessageid(data.getId());
        req.setType("3");
        String json = new Gson().toJson(req,BaseReq.class);

        RetrofitUtil.getInstance()
                .getFoodsApi()
                .getData(json)
                .compose(RxSchedulers.<BaseResultBean>compose())
                .compose(RxProgress.compose(activity))
                .compose(provider_activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean bean) {
                        toast(bean.getResultNote());
                        // The deleted row is not taken out of the local list here; the view is
                        // asked to reload instead.
                        view.get().refreshListData();
                    }

                    @Override
                    public void onFail(String message) {
                        toast(message);
                    }
                });
    }


    /**
     * 跳转到对应的订单详情
     */
    public void goToDetail(BaseResultBean.DataListBean data) {
        // Messages with no order id are ignored.
        if(TextUtils.isEmpty(data.getOrderid())){
            return;
        }

        Intent intent = new Intent(activity, OrderDetailActivity.class);
        // The order id travels under the key "id", which OrderDetailPresenter.getIntent reads
        // back.
        intent.putExtra("id",data.getOrderid());
        startActivity(intent);
    }
}
