/*
 * Declares two Retrofit POST endpoints returning an RxJava Observable of BaseResultBean: a form
 * post whose json field carries every command, and a multipart rider registration upload with
 * three file parts.
 */
package com.galtevia.divinelandbj.SZWaimai_qs.api;

import com.galtevia.divinelandbj.SZWaimai_qs.bean.BaseResultBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface TakeOutFoodApi {
    //统一api，根据字段区分
    @FormUrlEncoded
    @POST("small_cir/api/service/")
    Observable<BaseResultBean> getData(@Field("json") String json);

    /**
     * Each file part gets its name from the MultipartBody.Part itself, as
     * RetrofitUtil.prepareFilePart builds it.
     */
    @Multipart
    @POST("small_cir/api/addRiderInfo")
    Observable<BaseResultBean> addRiderInfo(@PartMap Map<String, String> map,
                                            @Part MultipartBody.Part idcard_front,
                                            @Part MultipartBody.Part idcard_back,
                                            @Part MultipartBody.Part identityCard);
}
