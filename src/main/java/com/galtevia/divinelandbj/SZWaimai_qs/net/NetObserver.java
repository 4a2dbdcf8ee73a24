/*
 * Base RxJava observer that turns responses and transport errors into two callbacks, onSuccess and
 * onFail. For a BaseResultBean, onNext passes result "0" to onSuccess, handles "2" by wiping
 * stored preferences and logging out without calling either callback, and sends any other code's
 * resultNote to onFail; other value types go straight to onSuccess. onError(Throwable) maps the
 * exception type to a fixed message, and both routes reach onFail through the private onError,
 * which drops the throwable.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.net;

import android.net.ParseException;
import android.os.Environment;

import com.google.gson.JsonParseException;
import com.galtevia.divinelandbj.SZWaimai_qs.App;
import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;
import com.galtevia.divinelandbj.SZWaimai_qs.util.SpUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class NetObserver<T> implements Observer<T> {
    public abstract void onSuccess(T t);

    public abstract void onFail(String errorMsg);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T value) {
        if (value instanceof BaseResultBean) {
            BaseResultBean baseBean = (BaseResultBean) value;
            String result = baseBean.getResult();
            // The literal is compared first, so a null result falls to the last branch and is
            // reported as a failure instead of throwing.
            if ("0".equals(result)) {
                onSuccess(value);
            } else if ("2".equals(result)) {
                // 登录失效：清空本地数据并退出登录
                SpUtil.clear();
                // Written after clear so this flag survives the wipe; in the other order it would
                // be erased.
                SpUtil.put("isshowgude",true);
                App.getInstance().LoginOut();
            } else {
                String msg = baseBean.getResultNote();
                // If resultNote is null, onFail receives null.
                onError(baseBean.getResultNote(), new AppException(msg));
                if(msg != null && msg.contains("距离商家太远")){

                }
            }
        } else {
            onSuccess(value);
        }
    }

    /**
     * Creates the folder if needed and writes a new timestamped file each call; getBytes uses the
     * default charset and any failure is only printed.
     */
    public void writeToFile(String jsonStr) {
        String ext = Environment.getExternalStorageDirectory().getPath();
        String path = ext + "/骑手取单结果";
        File destDir = new File(path);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        String fileName = "/店铺数据"+System.currentTimeMillis() +".txt";
        try {
            File file = new File(path + fileName);
            if (!file.exists()) {// 判断文件是否存在，存在则覆盖、不存在则新建
                File dir = new File(file.getParent());
                dir.mkdirs();
                file.createNewFile();
            }
            try (FileOutputStream outStream = new FileOutputStream(file)) {
                outStream.write(jsonStr.getBytes());
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onError(Throwable e) {
        // Checks are instance tests, so subclasses match too: a SocketTimeoutException is an
        // InterruptedIOException and reports the timeout message.
        if (e instanceof HttpException) {
            onError("网络错误", e);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            onError("连接失败", e);
        } else if (e instanceof InterruptedIOException) {
            onError("请求超时", e);
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            onError("数据解析错误", e);
        } else {
            onError("请求连接失败", e);
        }
    }

    //只把错误提示文本交给onFail
    private void onError(String errorMsg, Throwable e) {
        onFail(errorMsg);
    }

    @Override
    public void onComplete() {
        //请求结束
    }

}
