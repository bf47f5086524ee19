/*
 * Generic view contract in which a view receives its presenter of type T through setPresenter.
 */
package com.belvizo.car.global.test.mvp;

public interface BaseView<T>
{
    void setPresenter(T presenter);
}
