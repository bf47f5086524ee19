/*
 * Holds the four text fields of an order reply, each with a plain getter and setter.
 */
package com.belvizo.car.home_model.bean;

/**
 * Answer to a car-wash order. errCode is text, "0" on success.
 */
public class XCDingDanBean {

    /**
     * Compare it with "0".equals(errCode), since == on Strings compares references.
     */
    private String errCode;
    private String msg;
    private String orderNum;
    private String id;

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
