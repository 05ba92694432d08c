/*
 * Supplies the base view model with its network calls: each override builds an HttpApi service
 * from a RetrofitManager instance and calls one endpoint with the inherited paramMap, returning
 * the raw response body as an Observable. The base class decides which of these factories to use
 * and when.
 */
package com.zallatec.base

import com.zallatec.http.HttpApi
import com.xiaomi.applibrary.base.AppBaseRxViewModel

import talvilia.lib.retrofit.RetrofitManager

import io.reactivex.Observable

import okhttp3.ResponseBody

open class AppGGWBaeRxViewModel<T> : AppBaseRxViewModel<T>() {
    override fun createObservable(): Observable<ResponseBody> {
        return RetrofitManager.getInstance(0)
                .createService(HttpApi::class.java)
                .nomalMethod(paramMap)
    }

    override fun createObservableFormula(): Observable<ResponseBody> {
        return RetrofitManager.getInstance(0)
                .createService(HttpApi::class.java)
                .formulaMethod(paramMap)
    }

    /**
     * Unlike the other overrides, this one takes RetrofitManager instance 2 instead of instance 0
     * and calls nomalMethod2.
     */
    override fun createObservable3(): Observable<ResponseBody> {
        return RetrofitManager.getInstance(2)
                .createService(HttpApi::class.java)
                .nomalMethod2(paramMap)
    }

    override fun createObservableStockMap(): Observable<ResponseBody> {
        return RetrofitManager.getInstance(0)
                .createService(HttpApi::class.java)
                .stockMapMethod(paramMap)
    }

    override fun createObservablePriceDiff(): Observable<ResponseBody> {
        return RetrofitManager.getInstance(0)
                .createService(HttpApi::class.java)
                .priceDiffMethod(paramMap)

    }


}
