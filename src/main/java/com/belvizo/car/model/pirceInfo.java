/*
 * Holds an error code plus four doubles, minBanjinPrice, minBaoyangPrice, banjinzhekou and
 * baoyangzhekou, each behind a getter and setter. No method derives one value from another, and
 * every field reads 0 until its setter runs.
 */
package com.belvizo.car.model;

public class pirceInfo {

    private int errCode;
    private double minBanjinPrice;
    private double minBaoyangPrice;
    /**
     * banjinzhekou and baoyangzhekou are stored apart from the minimum prices; this class never
     * applies either one to a price.
     */
    private double banjinzhekou;
    private double baoyangzhekou;
    public double getBanjinzhekou() {
        return banjinzhekou;
    }

    public void setBanjinzhekou(double banjinzhekou) {
        this.banjinzhekou = banjinzhekou;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public double getMinBanjinPrice() {
        return minBanjinPrice;
    }

    public void setMinBanjinPrice(double minBanjinPrice) {
        this.minBanjinPrice = minBanjinPrice;
    }

    public double getBaoyangzhekou() {
        return baoyangzhekou;
    }

    public void setBaoyangzhekou(double baoyangzhekou) {
        this.baoyangzhekou = baoyangzhekou;
    }

    public double getMinBaoyangPrice() {
        return minBaoyangPrice;
    }

    public void setMinBaoyangPrice(double minBaoyangPrice) {
        this.minBaoyangPrice = minBaoyangPrice;
    }
}
