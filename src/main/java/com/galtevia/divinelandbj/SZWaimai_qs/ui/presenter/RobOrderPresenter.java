/*
 * Backs a fragment's new-order list. It keeps the rider's working flag in the shared
 * AppConfig.isWorking and loads new orders by sending the rider's coordinates. It also lets the
 * rider take an order and reloads the list every ten seconds while working. Coordinates are cached
 * in AppConfig.User_LA and User_LO after the first successful lookup and reused by later loads.
 * Orders accumulate in one list: a refresh replaces it and any other load extends it. Network
 * chains end when the fragment is destroyed; the timer ends when the fragment pauses.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter;

import android.location.Location;
import android.util.Log;

import com.google.gson.Gson;
import com.galtevia.divinelandbj.SZWaimai_qs.AppConfig;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseReq;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.net.NetObserver;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RetrofitUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxProgress;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxSchedulers;
import com.galtevia.divinelandbj.SZWaimai_qs.type.RefreshOrder;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.RobOrderView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.LocationUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class RobOrderPresenter extends BasePresenter<RobOrderView> {


    /**
     * Orders shown so far. It is null until the first successful load, then recreated on each
     * refresh and appended to on other loads.
     */
    private ArrayList<BaseResultBean.DataListBean> list;

    public RobOrderPresenter(RobOrderView view) {
        super(view);
    }

    public void initDefaultState() {
        view.get().setWorkState(AppConfig.isWorking);
    }

    /**
     * The flag is static in AppConfig, so the auto-refresh ticks see the change on their next run
     * and start or stop loading.
     */
    public void changeWorkState() {
        AppConfig.isWorking = !AppConfig.isWorking;
        view.get().setWorkState(AppConfig.isWorking);
    }

    public void getList(final boolean isRefresh) {
        // The lookup runs only while a coordinate is missing. Sources are tried in the order GPS,
        // best, network, and the first non-null fix is stored as strings; for example, latitude
        // 39.9 becomes "39.9".
        if ((isEmpty(AppConfig.User_LA) || isEmpty(AppConfig.User_LO))) {
            Location gpsLocation = LocationUtils.getGPSLocation(activity);
            if (gpsLocation != null) {
                AppConfig.User_LA = gpsLocation.getLatitude() + "";
                AppConfig.User_LO = gpsLocation.getLongitude() + "";
            } else {
                Location bestLocation = LocationUtils.getBestLocation(activity);
                if (bestLocation != null) {
                    AppConfig.User_LA = bestLocation.getLatitude() + "";
                    AppConfig.User_LO = bestLocation.getLongitude() + "";
                } else {
                    Location netWorkLocation = LocationUtils.getNetWorkLocation(activity);
                    if (netWorkLocation != null) {
                        AppConfig.User_LA = netWorkLocation.getLatitude() + "";
                        AppConfig.User_LO = netWorkLocation.getLongitude() + "";
                    } else {
                        // With no fix from any source, the view's refresh or load-more indicator
                        // is ended here, but the method still goes on to send the request with the
                        // coordinates as they stand.
                        view.get().refreshorLoadMoreComplete(isRefresh);
                    }
                }
            }
        }
        BaseReq baseReq = new BaseReq();
        baseReq.setCmd("findNewOrderList");
        baseReq.setRiderid(AppConfig.UID);
        baseReq.setLatitude(AppConfig.User_LA);
        baseReq.setLongitude(AppConfig.User_LO);
        baseReq.setStatus("3");
        String json = new Gson().toJson(baseReq, BaseReq.class);
        Log.e("获取数据", json);
        RetrofitUtil.getInstance()
                .getFoodsApi()
                .getData(json)
                .compose(RxSchedulers.compose())
                .compose(provider_fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean baseResultBean) {
                        // The indicator is ended before the data is handed over, and the failure
                        // branch ends it too, so every reply clears the loading state.
                        view.get().refreshorLoadMoreComplete(isRefresh);
                        // Example: a refresh returning 5 orders shows those 5, and a following
                        // load-more returning 3 shows 8. A null or empty data list adds nothing,
                        // so a refresh then shows an empty list and a load-more keeps what was
                        // already there.
                        if (isRefresh || list == null) {
                            list = new ArrayList<>();
                        }
                        if (baseResultBean.getDataList() != null && baseResultBean.getDataList().size() != 0) {
                            list.addAll(baseResultBean.getDataList());
                        }
                        view.get().setListData(list);
                    }

                    @Override
                    public void onFail(String message) {
                        view.get().refreshorLoadMoreComplete(isRefresh);
                        toast(message);
                    }
                });
    }

    /**
     * Claims the given order for this rider by its orderid. On success the view reloads its list,
     * and RefreshOrder.DQJ is posted on the default EventBus so subscribers elsewhere can refresh
     * too.
     */
    public void onsubmitClick(BaseResultBean.DataListBean item){
        BaseReq baseReq = new BaseReq();
        baseReq.setCmd("setRiderGetOrder");
        baseReq.setRiderid(AppConfig.UID);
        baseReq.setOrderid(item.getOrderid());
        String json = new Gson().toJson(baseReq, BaseReq.class);
        RetrofitUtil.getInstance()
                .getFoodsApi()
                .getData(json)
                .compose(RxSchedulers.compose())
                .compose(RxProgress.compose(activity))
                .compose(provider_fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean baseResultBean) {
                        toast(baseResultBean.getResultNote());
                        view.get().refreshOrderList();
                        EventBus.getDefault().post(RefreshOrder.DQJ);
                    }

                    @Override
                    public void onFail(String message) {
                        toast(message);
                    }
                });
    }

    public void startAutoRefresh() {
        // interval(10, 10, SECONDS) first fires ten seconds after subscription and then every ten
        // seconds. Binding to PAUSE ends the timer when the fragment pauses, so it has to be
        // started again to resume. Each tick reloads with isRefresh true, replacing the list, but
        // only while the rider is working.
        Observable.interval(10, 10, TimeUnit.SECONDS)
                .compose(RxSchedulers.compose())
                .compose(provider_fragment.bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (AppConfig.isWorking) {
                            getList(true);
                        }
                    }
                });
    }
}
