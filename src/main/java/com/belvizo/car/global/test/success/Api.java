/*
 * Retrofit service in which each method POSTs to a relative path and returns an RxJava Observable
 * of the parsed response.
 */
package com.belvizo.car.global.test.success;

import com.belvizo.car.mine_model.bean.IntegralStoreBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Api
{
    @POST("user/loginVerify")
    Observable<LoginResponse> login(@Body LoginRequest loginRequest);


    //积分商城
    @POST("score/listGoods")
    Observable<IntegralStoreBean> jiFenShangCheng();

}
