/*
 * Collects and submits the rider identity verification form. As the user picks them, the view
 * passes sex, the agreement checkbox and the three image paths in through the setters. submit then
 * validates the typed fields together with that stored state and uploads everything as a multipart
 * addRiderInfo request. On success it opens ValidateResultActivity. goContract opens the agreement
 * page in a web view.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.ui.presenter;

import com.galtevia.divinelandbj.SZWaimai_qs.AppConfig;
import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.net.NetObserver;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RetrofitUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxProgress;
import com.galtevia.divinelandbj.SZWaimai_qs.net.RxSchedulers;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.ValidateResultActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.activity.WebActivity;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.base.BasePresenter;
import com.galtevia.divinelandbj.SZWaimai_qs.ui.view.ValidateSecondView;
import com.galtevia.divinelandbj.SZWaimai_qs.util.AppUtil;
import com.galtevia.divinelandbj.SZWaimai_qs.util.SpUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

public class ValidateSecondPresenter extends BasePresenter<ValidateSecondView> {
    /**
     * Set by setImgPath positions 1 to 3. These fields only gate submission; the uploaded files
     * come from the paths list passed to submit.
     */
    private String path1;
    private String path2;
    private String path3;
    private String sex;
    private boolean ischeck;

    public ValidateSecondPresenter(ValidateSecondView view) {
        super(view);
    }

    /**
     * Checks run in a fixed order and stop at the first failure: name, sex, ID number, all three
     * images, agreement ticked, both passwords present, length of at least 6, then equality. For
     * example, "12345" fails on length before the match is checked.
     */
    public void submit(String name, String IdCard, String payPassword, String confirmPassword, List<File> paths) {
        if (isEmpty(name)) {
            toast(R.string.tip_string_42);
            return;
        }
        if (isEmpty(sex)) {
            toast(R.string.tip_string_43);
            return;
        }
        if (isEmpty(IdCard)) {
            toast(R.string.tip_string_44);
            return;
        }
        if(isEmpty(path1)||isEmpty(path2)||isEmpty(path3)){
            toast(R.string.tip_string_45);
            return;
        }
        if(!ischeck){
            toast(R.string.tip_string_46);
            return;
        }
        if (isEmpty(payPassword)) {
            toast(R.string.tip_string_47);
            return;
        }
        if (isEmpty(confirmPassword)) {
            toast(R.string.tip_string_48);
            return;
        }
        if (payPassword.length() < 6) {
            toast(R.string.tip_string_49);
            return;
        }
        if(!payPassword.equals(confirmPassword)){
            toast(R.string.tip_string_50);
            return;
        }

        // paths must hold at least three files: index 0 becomes the identitycard part, 1 facade
        // and 2 handheldidentitycard. A shorter list throws IndexOutOfBoundsException.
        MultipartBody.Part filePart1 = RetrofitUtil.prepareFilePart("identitycard", paths.get(0));
        MultipartBody.Part filePart2 = RetrofitUtil.prepareFilePart("facade",paths.get(1));
        MultipartBody.Part filePart3 = RetrofitUtil.prepareFilePart("handheldidentitycard",paths.get(2));
        Map<String, String> params = new HashMap<>();
        params.put("riderid", AppConfig.UID);
        params.put("ridername", name);
        params.put("sex", sex);
        params.put("idcard", IdCard);
        // The pay password is sent through AppUtil.getMd5Value rather than as typed; the
        // confirmation copy is only compared locally.
        params.put("paypassword",AppUtil.getMd5Value(payPassword));
        Observable<BaseResultBean> foodsApi = RetrofitUtil.getInstance().getFoodsApi().addRiderInfo(params, filePart1, filePart2, filePart3);

        foodsApi.compose(RxSchedulers.compose())
                .compose(RxProgress.compose(activity))
                .compose(provider_activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new NetObserver<BaseResultBean>() {
                    @Override
                    public void onSuccess(BaseResultBean bean) {
                        toast(bean.getResultNote());
                        startActivity(ValidateResultActivity.class);
                    }

                    @Override
                    public void onFail(String message) {
                        toast(message);
                    }
                });

    }

    /**
     * Positions are 1-based, and any other value is ignored. A repeat call for the same position
     * replaces the earlier path.
     */
    public void setImgPath(int postion, String path) {
        switch (postion){
            case 1:
                path1=path;
                break;
            case 2:
                path2=path;
                break;
            case 3:
                path3=path;
                break;
            default:
                break;
        }
    }
    public void setSex(String sex) {
        this.sex=sex;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck=ischeck;
    }

    /**
     * Opens the rider agreement page in the current app language.
     */
    public void goContract() {
        // The stored language defaults to Chinese when unset, and every other value selects the
        // second page. The two addresses differ only in agreementClass.
        int language= (int) SpUtil.get("language", AppConfig.LANGUAGE_CHINESE);
        String url;
        if(language==AppConfig.LANGUAGE_CHINESE){
            url="https://app.example/small_cir/a/agreement/agreement/disPlayDetail?platformType=3&agreementClass=1";
        }else{
            url="https://app.example/small_cir/a/agreement/agreement/disPlayDetail?platformType=3&agreementClass=5";
        }
        WebActivity.goWeb(activity, getStr(R.string.validate_contract), url);
    }
}
