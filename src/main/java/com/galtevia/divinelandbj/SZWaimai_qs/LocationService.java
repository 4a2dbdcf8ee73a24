/*
 * While the service exists, a 30-second RxJava interval ticks. A tick acts only when isWorking is
 * set and UID is non-empty: it takes a fix from the first non-null of the GPS, best and network
 * sources and stores it in AppConfig, then posts the coordinates with the getRiderLonLat command.
 * A tick with no fix reuses the coordinates already in AppConfig. The first fix is what makes
 * uploads begin.
 */
package com.galtevia.divinelandbj.SZWaimai_qs;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseReq;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RetrofitUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxSchedulers;
import com.galtevia.divinelandbj.SZWaimai_qs.util.LocationUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/** 上班（接单）期间定时把骑手的位置上报给服务器（getRiderLonLat） */
public class LocationService extends Service {

    /**
     * Seconds, used as both the initial delay and the period, so the first report comes 30 seconds
     * after creation, not at once.
     */
    private static final long PERIOD = 30;

    private Disposable disposable;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // RxSchedulers moves delivery to the main thread, so accept, including the location
        // lookups, runs there while the interval keeps its own timer thread.
        disposable = Observable.interval(PERIOD, PERIOD, TimeUnit.SECONDS)
                .compose(RxSchedulers.<Long>compose())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Checked on every tick, so setting or clearing isWorking pauses and
                        // resumes uploads without restarting the service.
                        if (AppConfig.isWorking && !TextUtils.isEmpty(AppConfig.UID)) {
                            updateLocation();
                            // Runs after updateLocation, so a fresh fix is the one sent.
                            postLocation();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the interval; without it the timer would keep ticking after the service
        // is destroyed.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    private void updateLocation() {
        Location location = LocationUtils.getGPSLocation(this);
        if (location == null) location = LocationUtils.getBestLocation(this);
        if (location == null) location = LocationUtils.getNetWorkLocation(this);
        if (location != null) {
            // String concatenation gives Double.toString output, e.g. 22.5431 becomes "22.5431",
            // while a magnitude below 0.001 such as 0.0001 becomes "1.0E-4".
            AppConfig.User_LA = "" + location.getLatitude();
            AppConfig.User_LO = "" + location.getLongitude();
        }
    }

    private void postLocation() {
        // No upload until some fix has filled both coordinates.
        if (TextUtils.isEmpty(AppConfig.User_LA) || TextUtils.isEmpty(AppConfig.User_LO)) return;
        BaseReq req = new BaseReq();
        req.setCmd("getRiderLonLat");
        req.setRiderid(AppConfig.UID);
        req.setLongitude(AppConfig.User_LO);
        req.setLatitude(AppConfig.User_LA);
        // Gson leaves out null fields by default, so the body holds just cmd, riderid, longitude
        // and latitude.
        String json = new Gson().toJson(req, BaseReq.class);
        RetrofitUtil.getInstance().getFoodsApi().getData(json)
                .compose(RxSchedulers.<BaseResultBean>compose())
                .subscribe(new Observer<BaseResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResultBean value) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
