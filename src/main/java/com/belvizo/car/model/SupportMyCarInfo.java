/*
 * Splits MyCarInfo.DataBean entries into two lists, zhichi and buzhichi, alongside an error code.
 * Both lists are null until set, and nothing here moves entries between them or checks for
 * overlap.
 */
package com.belvizo.car.model;

import java.util.List;

public class SupportMyCarInfo {
    private int errCode;
    private List<MyCarInfo.DataBean> zhichi;
    private List<MyCarInfo.DataBean> buzhichi;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public List<MyCarInfo.DataBean> getZhichi() {
        return zhichi;
    }

    public void setZhichi(List<MyCarInfo.DataBean> zhichi) {
        this.zhichi = zhichi;
    }

    public List<MyCarInfo.DataBean> getBuzhichi() {
        return buzhichi;
    }

    public void setBuzhichi(List<MyCarInfo.DataBean> buzhichi) {
        this.buzhichi = buzhichi;
    }
}
