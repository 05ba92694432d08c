/*
 * Retrofit endpoints, each a POST to a path relative to the client's base address and each
 * returning the raw response body as an Observable. All but formulaMethod send the map as form
 * fields; formulaMethod sends it as a request body through the client's converter.
 */
package com.zallatec.http;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 服务器接口：数据查询按参数 Method 分派；模板计算、库存地图、品种价差、快讯各有自己的地址。
 */
public interface HttpApi {

    @FormUrlEncoded
    @POST("api")
    Observable<ResponseBody> nomalMethod(@FieldMap Map<String, Object> map);

    @POST("api/formula")
    Observable<ResponseBody> formulaMethod(@Body Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/news")
    Observable<ResponseBody> nomalMethod2(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/stockmap")
    Observable<ResponseBody> stockMapMethod(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/pricediff")
    Observable<ResponseBody> priceDiffMethod(@FieldMap Map<String, Object> map);
}
