/*
 * Builds the TakeOutFoodApi service and image upload parts. getInstance lazily creates one shared
 * object, but getFoodsApi makes a new OkHttp client, 1 MiB response cache in the app cache
 * directory and Retrofit on every call, so the returned api is worth keeping. The base URL can be
 * replaced through the takeout.url system property.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.net;

import com.galtevia.divinelandbj.SZWaimai_qs.App;
import com.galtevia.divinelandbj.SZWaimai_qs.api.TakeOutFoodApi;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitUtil {
    /**
     * Read once when the class loads; an override with a path must end in a slash or Retrofit's
     * builder rejects it.
     */
    public static final String url = System.getProperty("takeout.url", "https://takeout.example/");
    private static RetrofitUtil util;

    public RetrofitUtil() {
    }

    //获取单例
    public static RetrofitUtil getInstance() {
        if (util == null) {
            synchronized (RetrofitUtil.class) {
                if (util == null) {
                    util = new RetrofitUtil();
                }
            }
        }
        return util;
    }

    /**
     * 添加缓存和超时设置
     */
    private OkHttpClient getClient() {
        //设置缓存
        Cache cache = new Cache(App.getInstance().getCacheDir(), 1024 * 1024);
        return new OkHttpClient.Builder()
                .cache(cache)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    //获取接口对象
    public TakeOutFoodApi getFoodsApi() {
        Retrofit build = new Retrofit.Builder()
                .baseUrl(url)
                .client(getClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return build.create(TakeOutFoodApi.class);
    }
    /**
     * The part's filename is the file's last path segment, and the type is image/png whatever the
     * file really holds.
     */
    public static MultipartBody.Part prepareFilePart(String partName, String fileUri) {
        File file = new File(fileUri);

        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/png"),
                        file);

        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    /**
     * OkHttp reads the file when the request body is written, not here, so a missing file fails
     * only then.
     */
    public static MultipartBody.Part prepareFilePart(String partName, File file) {

        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/png"),
                        file);

        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }
}
