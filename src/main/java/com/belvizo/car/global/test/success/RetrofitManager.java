/*
 * Keeps one Retrofit-built Api in a static field, using Gson to convert bodies and RxJava2 to
 * adapt calls.
 */
package com.belvizo.car.global.test.success;

import com.belvizo.car.utils.Contant;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Api on Contant.BASE_URL once, on first use.
 */
public class RetrofitManager
{
    private static Api api;

    /**
     * synchronized ensures that concurrent first calls build the Api only once; later calls return
     * the cached instance.
     */
    public synchronized static Api createRetrofitApi()
    {
        if (api == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Contant.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            api = retrofit.create(Api.class);
        }
        return api;
    }
}
