/*
 * Serves lookups through one shared instance that holds a single OkHttpClient and a Handler bound
 * to the main Looper. execute fires onStart on the calling thread and queues the request on
 * OkHttp's threads. Each later step is posted through the Handler, so onFailed or onSuccess, then
 * onFinish, reach the callback in that order.
 */
package com.belvizo.car.global.test.mvp;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Looks an IP address up over HTTP: GET IP_URL followed by the address, answered with the JSON
 * of IpInfo. The callback runs on the main thread: onStart, then onSuccess with the IpInfo or
 * onFailed, then onFinish.
 */
public class IpInfoTask implements NetTask<String> {

    /**
     * Read once when the class loads, with the car.ipinfo_url system property replacing the
     * default; the address is appended to it unencoded.
     */
    public static String IP_URL = System.getProperty("car.ipinfo_url", "http://ip.taobao.com/service/getIpInfo.php?ip=");

    private static IpInfoTask INSTANCE = null;
    private OkHttpClient okHttpClient;
    private Handler mainHandler;

    private IpInfoTask() {
        okHttpClient = new OkHttpClient();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    public static IpInfoTask getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new IpInfoTask();
        }
        return INSTANCE;
    }

    @Override
    public void execute(String ip, final LoadTasksCallBack callBack) {
        // Runs on the calling thread before the request is queued, not through mainHandler like
        // the later steps.
        callBack.onStart();
        Request request = new Request.Builder().url(IP_URL + ip).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailed();
                        callBack.onFinish();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Stays null when the status is not 2xx or parsing throws, and the posted check
                // then reports onFailed.
                IpInfo ipInfo = null;
                try {
                    if (response.isSuccessful()) {
                        ipInfo = new Gson().fromJson(response.body().string(), IpInfo.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closes the response on every path, including when the body was never read.
                    response.close();
                }
                // A final copy is needed because ipInfo is reassigned, and the anonymous Runnable
                // can only capture final or effectively final locals.
                final IpInfo result = ipInfo;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Success needs a parsed object, code 0 and non-null data; a 200 reply
                        // with code 1 still goes to onFailed.
                        if (result != null && result.getCode() == 0 && result.getData() != null) {
                            callBack.onSuccess(result);
                        } else {
                            callBack.onFailed();
                        }
                        // onFinish follows either branch here and also follows onFailed in
                        // onFailure, so each queued request ends with one onFinish.
                        callBack.onFinish();
                    }
                });
            }
        });
    }
}
