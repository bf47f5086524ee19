/*
 * Runs a request for a T url and reports its progress to a LoadTasksCallBack.
 */
package com.belvizo.car.global.test.mvp;

public interface NetTask<T>
{
    void execute(T url, LoadTasksCallBack callBack);

}
