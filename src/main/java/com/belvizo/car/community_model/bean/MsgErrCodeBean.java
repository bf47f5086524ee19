package com.belvizo.car.community_model.bean;

/**
 * Plain answer of a request (refund, TUIKUAN): errCode "0" on success and a message to show.
 */
public class MsgErrCodeBean {

    private String errCode;
    private String msg;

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
}
