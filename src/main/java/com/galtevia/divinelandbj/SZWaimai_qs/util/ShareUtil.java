/*
 * Wraps the Umeng social SDK in a lazily created singleton for link sharing and third-party login.
 * Login runs in two steps: doOauthVerify authorizes the platform, and its success callback calls
 * getPlatformInfo. getPlatformInfo turns the returned profile map into a LoginEntity for the
 * caller's ShareCallBack. Errors in either step reach the callback as "Verify error". Cancels are
 * only logged, so the callback hears nothing when the user cancels.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.util;

import android.app.Activity;
import android.text.TextUtils;

import com.galtevia.divinelandbj.SZWaimai_qs.R;
import com.galtevia.divinelandbj.SZWaimai_qs.api.WebUrl;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.LoginEntity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.Map;

public class ShareUtil {
    private static ShareUtil shareUtil;

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that both passed the outer check from each building an instance.
     */
    public static ShareUtil getInstance() {

        if (shareUtil == null) {
            synchronized (ShareUtil.class) {
                if (shareUtil == null) {
                    shareUtil = new ShareUtil();
                }
            }
        }
        return shareUtil;
    }

    /**
     * 分享
     */
    public void share(Activity activity, UMShareListener umShareListener,String text) {
        //分享链接时使用的代码
        UMWeb web = new UMWeb(WebUrl.share_url);
        // The link's title is the app name, its description is the caller's text, and its target
        // is WebUrl.share_url.
        web.setTitle(activity.getResources().getString(R.string.app_name));
        web.setDescription(text);
        if(!TextUtils.isEmpty("https://cdn.example/small_cir/webpage/modules/app/download/logo.png")){
            UMImage thumb=new UMImage(activity, "https://cdn.example/small_cir/webpage/modules/app/download/logo.png");
            //设置缩略图
            web.setThumb(thumb);
        }
        // Only the two WEIXIN targets appear on the board, and the caller's listener receives the
        // share results.
        ShareAction shareAction = new ShareAction(activity).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener);
        ShareBoardConfig config = new ShareBoardConfig();
        // BG_SHAPE_NONE removes the background shape behind each board item.
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        shareAction.open(config);
    }

    /**
     * 授权后登录
     */
    public void Login(final Activity activity, final SHARE_MEDIA type, final ShareCallBack shareCall) {
        UMShareAPI.get(activity).doOauthVerify(activity, type, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                //授权开始的回调
                LogUtil.d("onStart");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // A null data map ends the flow here, so shareCall gets neither onSuccess nor
                // onError.
                if (data==null){
                    return;

                }
                // The profile fetch uses the requested type, not this callback's platform
                // argument.
                getPlatformInfo(activity, type, shareCall);

            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                shareCall.onError("Verify error");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                LogUtil.d("onCancel");
            }
        });

    }

    /**
     * 授权后获取个人资料
     */
    public void getPlatformInfo(final Activity activity, final SHARE_MEDIA type, final ShareCallBack shareCall) {

        UMShareAPI.get(activity).getPlatformInfo(activity, type, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }


            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Reads the keys "uid", "name" and "iconurl" from the SDK's profile map. A missing
                // key leaves null in the entity.
                String uid = data.get("uid");
                String name = data.get("name");
                String iconurl = data.get("iconurl");


                LoginEntity loginEntity = new LoginEntity();
                loginEntity.setIcon(iconurl);
                loginEntity.setNickName(name);
                loginEntity.setThirdUid(uid);
                // The type is "0" for QQ and "1" for WEIXIN. Any other platform leaves the type
                // unset.
                if (platform == SHARE_MEDIA.QQ)

                    loginEntity.setType("0");
                else if (platform == SHARE_MEDIA.WEIXIN)

                    loginEntity.setType("1");

                shareCall.onSuccess(loginEntity);

            }


            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                shareCall.onError("Verify error");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                LogUtil.d("onCancel");
            }
        });
    }

    /**
     * Receives the outcome of Login: onSuccess with the filled LoginEntity, or onError with a
     * message.
     */
    public interface ShareCallBack {
        public void onSuccess(LoginEntity bean);

        public void onError(String msg);
    }

}
