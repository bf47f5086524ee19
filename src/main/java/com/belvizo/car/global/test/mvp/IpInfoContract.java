/*
 * Groups the View and Presenter interfaces of the IP info screen, and the View receives its
 * Presenter through BaseView.
 */
package com.belvizo.car.global.test.mvp;

public class IpInfoContract
{
    //View 层绑定相关逻辑
    interface View extends BaseView<Presenter>
    {
        void showLoading();
        void hideLoading();
        void setIpInfo(IpInfo ipInfo);
        void showError();
        boolean isActive();
    }

    //Presenter 层绑定相关逻辑
    interface Presenter
    {
        void getIpInfo(String ip);
    }
}
