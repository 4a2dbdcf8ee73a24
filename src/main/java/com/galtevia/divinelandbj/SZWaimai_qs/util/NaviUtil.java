/*
 * Starts navigation from string coordinates. If Gaode is installed, it parses the four values and
 * opens Gaode's route planner with fixed start and destination labels. Otherwise it shows a toast
 * and a dialog that offers Gaode's download page.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.galtevia.divinelandbj.SZWaimai_qs.R;

import java.io.File;

public class NaviUtil {

    public static boolean isInstallByread(String packageName) {
        return new File("/data/data/" + packageName).exists();
    }

    /**
     * Each coordinate goes through Double.valueOf, so null throws NullPointerException and
     * non-numeric text throws NumberFormatException before any intent is sent.
     */
    public static void startNavi(Activity activity,String oLat,String oLng,String dLat,String dLng) {
        if (MapNaviUtils.isGdMapInstalled()) {
            MapNaviUtils.openGaoDeNavi(activity,Double.valueOf(oLat), Double.valueOf(oLng),"我的位置",Double.valueOf(dLat), Double.valueOf(dLng),"客户的位置");
        } else {
            Toast.makeText(activity, "您还未安装高德地图！", Toast.LENGTH_SHORT).show();

            new AlertDialog.Builder(activity)
                    .setMessage("下载高德地图？")
                    .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Uri uri = Uri.parse(MapNaviUtils.DOWNLOAD_GAODE_MAP);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            // The download page opens as an ACTION_VIEW intent with no package
                            // set, so any app that handles the link can open it.
                            ActivityUtils.startActivity(intent);
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
    }





}
