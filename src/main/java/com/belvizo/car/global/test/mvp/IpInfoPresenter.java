/*
 * The constructor stores the view and the task; getIpInfo hands the address to the task and
 * registers this presenter as its callback. The task then drives the four callback methods, and
 * each one forwards to its view method only while isActive reports true.
 */
package com.belvizo.car.global.test.mvp;

/**
 * Runs the lookup through the task and hands each step to the view while it is still shown.
 */
public class IpInfoPresenter implements IpInfoContract.Presenter, LoadTasksCallBack<IpInfo> {
    private NetTask<String> netTask;
    private IpInfoContract.View addTaskView;

    public IpInfoPresenter(IpInfoContract.View addTaskView, NetTask<String> netTask) {
        this.netTask = netTask;
        this.addTaskView = addTaskView;
    }

    @Override
    public void getIpInfo(String ip) {
        // Passes this object as the callback, so the task's progress and result come back through
        // onStart, onSuccess or onFailed, and onFinish below.
        netTask.execute(ip, this);
    }

    @Override
    public void onSuccess(IpInfo ipInfo) {
        if (addTaskView.isActive()) {
            addTaskView.setIpInfo(ipInfo);
        }
    }

    @Override
    public void onFailed() {
        if (addTaskView.isActive()) {
            addTaskView.showError();
        }
    }

    @Override
    public void onStart() {
        if (addTaskView.isActive()) {
            addTaskView.showLoading();
        }
    }

    @Override
    public void onFinish() {
        if (addTaskView.isActive()) {
            addTaskView.hideLoading();
        }
    }
}
