/*
 * Drives the rider's order list screen inside a fragment, and runs the order actions started from
 * its items. getArguments stores the list status, and getList pages through "getRiderOrderList"
 * for that status, adding results to a shared list and switching load-more on or off. deleteOrder,
 * onRiderGetGoods, onRiderCancelOrder and onRiderSendSuccess each send one command for one order.
 * On success they ask the view to reload its data, and two of them also post a RefreshOrder value
 * on the default EventBus. Every request is bound to the fragment's DESTROY event, so callbacks
 * stop once the fragment is gone.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.google.gson.Gson;
import com.galtevia.divinelandbj.SZWaimai_qs.AppConfig;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseReq;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.net.NetObserver;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RetrofitUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxProgress;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxSchedulers;
import com.galtevia.divinelandbj.SZWaimai_qs.type.RefreshOrder;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.OrderDetailActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.OrderListDetailView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class OrderListDetailPresenter extends BasePresenter<OrderListDetailView> {

    /**
     * Status string from the "type" argument; getList does nothing while it is empty, so
     * getArguments must run first.
     */
    private String state;

    public OrderListDetailPresenter(OrderListDetailView view) {
        super(view);
    }

    /**
     * Next page to request; starts at 1, goes back to 1 on refresh, and only onSuccess moves it
     * forward.
     */
    private int page = 1;
    /**
     * Page size sent with every list request; it never changes.
     */
    private int pageCount = 10;

    /**
     * A null bundle leaves state unset, so later getList calls return without a request.
     */
    public void getArguments(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        state = bundle.getString("type");
    }

    /**
     * Items loaded so far, across pages; the same list instance is handed to the view after each
     * successful load.
     */
    private ArrayList<BaseResultBean.DataListBean> list;

    /**
     * Opens the order detail screen with the item's order id under the "id" extra.
     */
    public void onItemClick(BaseResultBean.DataListBean bean) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra("id", bean.getOrderid());
        startActivity(intent);
    }

    /**
     * Loads one page of orders for the current status; isRefresh starts over from page 1 and
     * replaces the list, otherwise the page is added to what is already loaded.
     */
    public void getList(final boolean isRefresh) {
        if (isEmpty(state)) {
            return;
        }
        // Only the page number is reset here; the old list stays until a response arrives, so on
        // failure the view keeps its current rows.
        if (isRefresh) {
            page = 1;
        }

        BaseReq baseReq = new BaseReq();
        baseReq.setCmd("getRiderOrderList");
        baseReq.setRiderid(AppConfig.UID);
        // Paging numbers and the rider's last stored location are sent as strings, as BaseReq
        // takes them.
        baseReq.setNowPage(page + "");
        baseReq.setPageCount(pageCount + "");
        baseReq.setLongitude(AppConfig.User_LO);
        baseReq.setLatitude(AppConfig.User_LA);
        baseReq.setStatus(state);

        // The whole request goes out as one JSON string built by Gson from the BaseReq fields.
        String json = new Gson().toJson(baseReq, BaseReq.class);
        // bindUntilEvent(DESTROY) disposes the subscription when the fragment is destroyed, so no
        // callback reaches a view that no longer exists.
        RetrofitUtil.getInstance()
                .getFoodsApi()
                .getData(json)
                .compose(RxSchedulers.<BaseResultBean>compose())
                .compose(provider_fragment.<BaseResultBean>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean baseResultBean) {
                        // The refresh or load-more indicator is stopped first, on both success and
                        // failure, so it never stays spinning.
                        view.get().refreshorLoadMoreComplete(isRefresh);
                        // A null list also covers a load-more that arrives before any refresh has
                        // built the list.
                        if (isRefresh || list == null) {
                            list = new ArrayList<>();
                        }
                        // A null or empty dataList adds nothing, but the view is still updated,
                        // for example to show an empty list after a refresh.
                        if (baseResultBean.getDataList() != null && baseResultBean.getDataList().size() != 0) {
                            list.addAll(baseResultBean.getDataList());
                        }
                        view.get().setListData(list);
                        // Example: with totalPage 3, the first success sets page to 2 and leaves
                        // load-more on; at page 3, 3 >= 3 turns it off and page stays 3. A
                        // totalPage of 0 turns load-more off at once.
                        if (page >= baseResultBean.getTotalPage()) {
                            view.get().setLoadMoreEnable(false);
                        } else {
                            view.get().setLoadMoreEnable(true);
                            page++;
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        view.get().refreshorLoadMoreComplete(isRefresh);
                        toast(msg);
                    }
                });
    }


    /**
     * Deletes one order by id; the view reloads only after the server reports success.
     */
    public void deleteOrder(BaseResultBean.DataListBean bean) {
        BaseReq baseReq = new BaseReq();
        baseReq.setCmd("deleteOrder");
        baseReq.setRiderid(AppConfig.UID);
        baseReq.setOrderid(bean.getOrderid());
        String json = new Gson().toJson(baseReq, BaseReq.class);
        RetrofitUtil.getInstance()
                .getFoodsApi()
                .getData(json)
                .compose(RxSchedulers.<BaseResultBean>compose())
                .compose(RxProgress.<BaseResultBean>compose(activity))
                .compose(provider_fragment.<BaseResultBean>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean baseResultBean) {
                        toast(baseResultBean.getResultNote());
                        // refreshOrderData is left to the view, which decides how to reload.
                        view.get().refreshOrderData();
                    }

                    @Override
                    public void onFail(String msg) {
                        toast(msg);
                    }
                });
    }


    /**
     * Sends "setRiderReciveOrder" for this order with the rider's current location.
     */
    public void onRiderGetGoods(BaseResultBean.DataListBean bean) {
        BaseReq baseReq = new BaseReq();
        baseReq.setCmd("setRiderReciveOrder");
        baseReq.setRiderid(AppConfig.UID);
        baseReq.setOrderid(bean.getOrderid());
        baseReq.setLongitude(AppConfig.User_LO);
        baseReq.setLatitude(AppConfig.User_LA);
        String json = new Gson().toJson(baseReq, BaseReq.class);
        RetrofitUtil.getInstance()
                .getFoodsApi()
                .getData(json)
                .compose(RxSchedulers.<BaseResultBean>compose())
                .compose(RxProgress.<BaseResultBean>compose(activity))
                .compose(provider_fragment.<BaseResultBean>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean baseResultBean) {
                        toast(baseResultBean.getResultNote());
                        view.get().refreshOrderData();
                        // The PSZ value lets other EventBus subscribers refresh their own order
                        // lists after this change.
                        EventBus.getDefault().post(RefreshOrder.PSZ);
                    }

                    @Override
                    public void onFail(String msg) {
                        toast(msg);
                    }
                });
    }


    /**
     * Writes content to a new text file in a fixed folder under the external storage root,
     * creating the folder when it is missing.
     */
    public void writeToFile(String content){
        String path= Environment.getExternalStorageDirectory().getPath()+"/骑手取单";
        File namefile=new File(path);
        if(!namefile.exists()){
            namefile.mkdirs();
        }
        // The file name is the current time in milliseconds, so each call makes a new file unless
        // two calls fall in the same millisecond.
        String name= "/"+System.currentTimeMillis()+".txt";
        try {
            File mFile =new File(path+name);
            if (!mFile.exists()) {
                File mParentFile =new File(mFile.getParent());
                mParentFile.mkdirs();
                mFile.createNewFile();
            }
            // The try-with-resources closes the stream even if write throws; any exception is only
            // printed, and the caller is not told.
            try (FileOutputStream fos =new FileOutputStream(mFile)) {
                fos.write(content.getBytes());
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sends "setRiderRefundOrder" for this order; unlike the pickup and delivery actions it sends
     * no location and posts no event.
     */
    public void onRiderCancelOrder(BaseResultBean.DataListBean bean) {
        BaseReq baseReq = new BaseReq();
        baseReq.setCmd("setRiderRefundOrder");
        baseReq.setRiderid(AppConfig.UID);
        baseReq.setOrderid(bean.getOrderid());
        String json = new Gson().toJson(baseReq, BaseReq.class);
        RetrofitUtil.getInstance()
                .getFoodsApi()
                .getData(json)
                .compose(RxSchedulers.<BaseResultBean>compose())
                .compose(RxProgress.<BaseResultBean>compose(activity))
                .compose(provider_fragment.<BaseResultBean>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean baseResultBean) {
                        toast(baseResultBean.getResultNote());
                        view.get().refreshOrderData();
                    }

                    @Override
                    public void onFail(String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * Sends "setCollectOrder" for this order with the rider's current location.
     */
    public void onRiderSendSuccess(BaseResultBean.DataListBean bean) {
        BaseReq baseReq = new BaseReq();
        baseReq.setCmd("setCollectOrder");
        baseReq.setRiderid(AppConfig.UID);
        baseReq.setOrderid(bean.getOrderid());
        baseReq.setLongitude(AppConfig.User_LO);
        baseReq.setLatitude(AppConfig.User_LA);
        String json = new Gson().toJson(baseReq, BaseReq.class);
        RetrofitUtil.getInstance()
                .getFoodsApi()
                .getData(json)
                .compose(RxSchedulers.<BaseResultBean>compose())
                .compose(RxProgress.<BaseResultBean>compose(activity))
                .compose(provider_fragment.<BaseResultBean>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean baseResultBean) {
                        toast(baseResultBean.getResultNote());
                        view.get().refreshOrderData();
                        // Posts YWC so subscribers can refresh after the order is marked
                        // delivered.
                        EventBus.getDefault().post(RefreshOrder.YWC);
                    }

                    @Override
                    public void onFail(String msg) {
                        toast(msg);
                    }
                });
    }
}
