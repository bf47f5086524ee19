package com.belvizo.car.home_model.bean;

/**
 * Answer to a gift claim. errCode is text, "0" on success.
 */
public class LQDLB_Bean {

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
