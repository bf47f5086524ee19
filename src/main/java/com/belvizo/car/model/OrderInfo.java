package com.belvizo.car.model;

/**
 * Answer to placing an order (XIADAN, XIADAN_2): errCode 0 on success, the new order's id and number.
 */
public class OrderInfo {

    private int errCode;
    private String msg;
    private int id;
    private String orderNum;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
