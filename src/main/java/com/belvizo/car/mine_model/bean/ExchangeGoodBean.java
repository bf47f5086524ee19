/*
 * Carries the result of a points exchange as text: errCode and msg, then the order number, good
 * name, receiver name, moblie and address of the new exchange order.
 */
package com.belvizo.car.mine_model.bean;

/**
 * Answer to a points exchange (EXCHANGE_GOOD): errCode "0" on success, with the exchange order.
 */
public class ExchangeGoodBean {

    /**
     * Text, so compare it with "0".equals(errCode); a null errCode then gives false instead of
     * throwing.
     */
    private String errCode;
    private String msg;
    private String orderNum;
    private String gname;
    private String uname;
    /**
     * Spelled moblie as it stands, while the address beans in ExchangeRecordBean use mobile.
     */
    private String moblie;
    private String address;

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

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getMoblie() {
        return moblie;
    }

    public void setMoblie(String moblie) {
        this.moblie = moblie;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
