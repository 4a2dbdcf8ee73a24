/*
 * Checks through the package manager whether the Gaode or Baidu map app is installed, and opens
 * Gaode route planning with an amapuri intent. The install checks use the App singleton's context,
 * so they need no Activity. openGaoDeNavi sends its intent only to Gaode, so callers should check
 * isGdMapInstalled first.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.galtevia.divinelandbj.SZWaimai_qs.App;

public class MapNaviUtils {
    public static final String PN_GAODE_MAP = "com.autonavi.minimap"; //高德地图 包名
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";   //百度地图 包名
    public static final String DOWNLOAD_GAODE_MAP = "http://www.autonavi.com/";   //高德地图 下载地址
    public static final String DOWNLOAD_BAIDU_MAP = "http://map.baidu.com/zt/client/index/";   //百度地图 下载地址

    /**
     * Reports whether the package manager knows the AMap app on this device.
     */
    public static boolean isGdMapInstalled() {
        return isInstallPackage(PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstallPackage(PN_BAIDU_MAP);
    }

    /**
     * getPackageInfo either returns or throws NameNotFoundException, so reaching the next line
     * means the package is present. Flags 0 asks for no extra data.
     */
    private static boolean isInstallPackage(String packageName) {
        try {
            App.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    //调用高德地图导航功能：
    public static void openGaoDeNavi(Context context, double startLatitude, double startLongitude, String sname, double endLatitude, double endLongitude, String dname) {
        StringBuilder builder = new StringBuilder("amapuri://route/plan?sourceApplication=maxuslife");

        //输入起始点
        if (0.0 != startLatitude) {
            builder.append("&sname=").append(sname);
            builder.append("&slat=").append(startLatitude);
            builder.append("&slon=").append(startLongitude);
        }

        //输入终点
        builder.append("&dlat=").append(endLatitude);
        builder.append("&dlon=").append(endLongitude);
        builder.append("&dname=").append(dname);
        builder.append("&dev=0");
        builder.append("&t=0");     //出行方式

        String url = builder.toString();

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // With the package set, only Gaode can take the intent. If Gaode is absent, startActivity
        // throws ActivityNotFoundException.
        intent.setPackage(PN_GAODE_MAP);
        intent.setData(Uri.parse(url));

        context.startActivity(intent);
    }


}
