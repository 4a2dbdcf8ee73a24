/*
 * Keeps the Application as a static singleton and copies the saved login into AppConfig: UID from
 * SpUtil key "uid", and Veriry from the state field of the JSON under "user". LoginOut ends a
 * session: it clears the working flag, rereads those stored values, stops LocationService,
 * finishes the tracked activities and opens LoginActivity.
 */
package com.galtevia.divinelandbj.SZWaimai_qs;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.UserState;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.LoginActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.util.AppManager;
import com.galtevia.divinelandbj.SZWaimai_qs.util.SpUtil;

public class App extends Application {

    /**
     * Null until onCreate runs, so getInstance returns null to any caller before that.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initUserData();
    }

    public void initUserData() {
        AppConfig.UID = (String) SpUtil.get("uid", "");
        // Reset first, so an empty, unparsable or stateless "user" value leaves Veriry as "" and
        // not a previous value.
        AppConfig.Veriry = "";
        String user = (String) SpUtil.get("user", "");
        if (!TextUtils.isEmpty(user)) {
            try {
                UserState state = new Gson().fromJson(user, UserState.class);
                if (state != null && state.getState() != null) {
                    AppConfig.Veriry = state.getState();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void LoginOut() {
        // Cleared before the service is stopped, so a LocationService tick that fires in between
        // skips its upload.
        AppConfig.isWorking = false;
        initUserData();
        stopService(new Intent(this, LocationService.class));
        AppManager.finishAllActivity();
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK is needed to start an activity from the Application context, and CLEAR_TASK
        // drops the rest of that task so Back cannot leave the login screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
