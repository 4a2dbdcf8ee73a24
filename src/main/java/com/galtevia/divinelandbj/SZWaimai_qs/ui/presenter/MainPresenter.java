/*
 * Runs the main screen: it builds the three tab fragments, listens for location fixes and checks
 * for a newer app version. registerLocation adds this presenter as a LocationUtils listener and
 * starts LocationService, and unregisterLocation removes the listener. Each fix is written to
 * AppConfig.User_LA and User_LO, and postLocationToServices reads those same fields. The fields
 * are sent to the server only while AppConfig.isWorking is true. upData asks the server for the
 * latest version and offers to open its URL when the installed version code is lower.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.google.gson.Gson;
import com.galtevia.divinelandbj.SZWaimai_qs.AppConfig;
import com.galtevia.divinelandbj.SZWaimai_qs.LocationService;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseReq;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.UpDataReq;
import com.galtevia.divinelandbj.SZWaimai_qs.net.NetObserver;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RetrofitUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxProgress;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxSchedulers;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.fragment.MineFragment;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.fragment.OrderListFragment;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.fragment.RobOrderFragment;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.MainView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.AppVersionUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.util.LocationUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class MainPresenter extends BasePresenter<MainView> implements LocationUtils.ILocationListener {
    public MainPresenter(MainView view) {
        super(view);
    }

    /**
     * The list order rob-order, order list, mine is the order handed to the view.
     */
    public void initFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(RobOrderFragment.newInstance());
        fragments.add(OrderListFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        view.get().setFragments(fragments);
    }

    public void registerLocation() {
        // The listener is added before the service starts.
        LocationUtils.addLocationListener(activity, this);
        activity.startService(new Intent(activity, LocationService.class));
    }
    public void unregisterLocation(){
        LocationUtils.unRegisterListener(activity);
    }

    /**
     * Sends the coordinates last stored in AppConfig, so it must run after onSuccessLocation has
     * set them. There is no progress transformer, and the observer ignores every callback, so
     * neither results nor errors reach the user.
     */
    private void postLocationToServices() {
        BaseReq req = new BaseReq();
        req.setCmd("getRiderLonLat");
        req.setRiderid(AppConfig.UID);
        req.setLongitude(AppConfig.User_LO);
        req.setLatitude(AppConfig.User_LA);
        Gson gson = new Gson();
        String json = gson.toJson(req, BaseReq.class);
        RetrofitUtil.getInstance().getFoodsApi().getData(json)
                .compose(RxSchedulers.compose())
                .compose(provider_activity.bindUntilEvent(ActivityEvent.DESTROY))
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


    @Override
    public void onSuccessLocation(Location location) {
        // A null fix changes nothing. Otherwise the coordinates are stored as strings, for example
        // latitude 22.5 becomes "22.5", even while not working, but are posted only when isWorking
        // is true.
        if (location != null) {
            AppConfig.User_LA = "" + location.getLatitude();
            AppConfig.User_LO = "" +location.getLongitude();
            if (AppConfig.isWorking) {
                postLocationToServices();
            }
        }
    }

    public void upData() {
        String json = new Gson().toJson(new UpDataReq());
        RetrofitUtil.getInstance().getFoodsApi().getData(json)
                .compose(RxSchedulers.compose())
                .compose(RxProgress.compose(activity))
                .compose(provider_activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean response) {
                        // The installed version code is compared with the server's versionnum.
                        // With 12 installed, "13" shows the dialog, while "12" or "11" returns
                        // silently.
                        if(AppVersionUtil.getVersionCode(activity)>=Integer.valueOf(response.getVersionnum())){
                            return;
                        }
                        Log.e("更新版本", new Gson().toJson(response));

                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle("检测到新版本");
                        builder.setMessage("是否更新");
                        // The positive button is labeled cancel and only dismisses; the neutral
                        // button is the one that acts on the update.
                        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.setNeutralButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The response URL is opened with ACTION_VIEW, so the system picks
                                // the app that handles it.
                                Uri uri = Uri.parse(response.getUrl());
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(uri);
                                activity.startActivity(intent);
                            }
                        });
                        builder.show();
                    }

                    @Override
                    public void onFail(String msg) {
                        toast(msg);
                    }
                });
    }

    @Override
    public void onProviderEnabled(String provider) {
        // Provider state changes are only shown to the user; registration and posting carry on
        // unchanged.
        toast(provider + " location is Enabled!");
    }

    @Override
    public void onProviderDisabled(String provider) {
        toast(provider + " location is Disabled!");
    }

}
