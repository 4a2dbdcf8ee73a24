/*
 * Signs a rider in with a "riderLogin" request and sends them to a screen chosen by the
 * verification state in the response. A frozen rider gets a dialog and nothing is stored.
 * Otherwise the rider id and a UserState are saved through SpUtil, app user data is reloaded and
 * the push alias is set before routing. initUserData skips the login screen when a stored uid
 * already has verification state "1".
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.galtevia.divinelandbj.SZWaimai_qs.App;
import com.galtevia.divinelandbj.SZWaimai_qs.AppConfig;
import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseReq;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.UserState;
import com.galtevia.divinelandbj.SZWaimai_qs.net.NetObserver;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RetrofitUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxProgress;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxSchedulers;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.MainActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.RegisterActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.ValidateFirstActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.ValidateIdentityActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.LoginView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.SpUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginPresenter(LoginView view) {
        super(view);
    }

    public void Login(String phone, String password) {
        if (isEmpty(phone)) {
            toast(R.string.tip_string_11);
            return;
        }
        if (isEmpty(password)) {
            toast(R.string.tip_string_12);
            return;
        }

        BaseReq req = new BaseReq();
        req.setCmd("riderLogin");
        req.setMobile(phone);
        req.setPassword(password);

        Gson gson = new Gson();
        String json = gson.toJson(req, BaseReq.class);
        RetrofitUtil.getInstance().getFoodsApi().getData(json)
                .compose(RxSchedulers.compose())
                .compose(RxProgress.compose(activity))
                .compose(provider_activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean response) {
                        // Riderstatus "2" only shows the frozen dialog with the returned phone; it
                        // returns before any SpUtil write, so no login state is kept.
                        if ("2".equals(response.getRiderstatus())) {//冻结
                            view.get().showDongJieDialog(response.getPhone());
                            return;
                        }
                        SpUtil.put("uid", response.getRiderid());
                        UserState state = new UserState();
                        state.setState(response.getRiderid());
                        state.setState(response.getVeriry());
                        // The UserState goes under "user" as JSON, reusing the Gson instance built
                        // for the request.
                        SpUtil.put("user", gson.toJson(state, UserState.class));
                        // Runs after both SpUtil writes for this login.
                        App.getInstance().initUserData();
                        String registrationID = JPushInterface.getRegistrationID(activity);
                        // Sets the alias to this device's JPush registration ID, with 1 as the
                        // call's sequence number.
                        JPushInterface.setAlias(App.getInstance(), 1, registrationID);
                        // Veriry "1" opens the main screen and finishes login; "3" only shows
                        // tip_string_13; "2" and "4" both open ValidateFirstActivity and leave
                        // login on the stack; any other value does nothing after the data is
                        // saved.
                        if ("1".equals(response.getVeriry())) {
                            startActivity(MainActivity.class);
                            activity.finish();
                        } else if ("3".equals(response.getVeriry())) {
                            toast(R.string.tip_string_13);
                        } else if ("4".equals(response.getVeriry())) {
                            startActivity(ValidateFirstActivity.class);
                        } else if ("2".equals(response.getVeriry())) {
                            startActivity(ValidateFirstActivity.class);
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        toast(msg);
                    }
                });

    }

    public void goRegister() {
        startActivity(RegisterActivity.class);
    }

    /**
     * Forgotten passwords start at the identity validation screen.
     */
    public void goForgetPassWord() {
        startActivity(ValidateIdentityActivity.class);
    }

    /**
     * Leaves the login screen only for a stored uid with Veriry "1"; any other state stays here so
     * the user can log in.
     */
    public void initUserData() {
        if (!isEmpty(AppConfig.UID)) {
            if(!isEmpty(AppConfig.Veriry)&&"1".equals(AppConfig.Veriry)){
                startActivity(MainActivity.class);
                activity.finish();
            }
        }
    }
}
