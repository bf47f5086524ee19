/*
 * Holds an error code, a maintain_discount double and a list of Main_Bean.ListNBBean entries
 * behind plain getters and setters; the list stays null until setListNB is called and the numbers
 * start at 0.
 */
package com.belvizo.car.model;

import java.util.List;

public class milageInfo {

    private int errCode;
    private double maintain_discount;
    private List<Main_Bean.ListNBBean> listNB;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public double getMaintain_discount() {
        return maintain_discount;
    }

    public void setMaintain_discount(double maintain_discount) {
        this.maintain_discount = maintain_discount;
    }

    public List<Main_Bean.ListNBBean> getListNB() {
        return listNB;
    }

    public void setListNB(List<Main_Bean.ListNBBean> listNB) {
        this.listNB = listNB;
    }

}
