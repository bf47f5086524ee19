package com.belvizo.car.home_model.bean;

/**
 * Answer to a payment cancel: code is text ("0" on success) and orderNum is the new order
 * number to pay under.
 */
public class CancelBean {

    private String code;
    private String orderNum;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
