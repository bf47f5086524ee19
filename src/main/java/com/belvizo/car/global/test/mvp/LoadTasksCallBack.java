/*
 * Callback for a load task, called on start, on success with a T response, on failure and on
 * finish.
 */
package com.belvizo.car.global.test.mvp;

public interface LoadTasksCallBack<T>
{
    void onSuccess(T response);
    void onFailed();
    void onStart();
    void onFinish();
}
