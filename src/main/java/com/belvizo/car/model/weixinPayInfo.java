/*
 * Holds three strings, jsParam, prepayid and partnerId, each with a getter and setter; all start
 * null, and nothing here checks or combines them.
 */
package com.belvizo.car.model;

public class weixinPayInfo {

    private String jsParam;
    private String prepayid;
    private String partnerId;

    public String getJsParam() {
        return jsParam;
    }

    public void setJsParam(String jsParam) {
        this.jsParam = jsParam;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }
}
