package com.belvizo.car.model;

/**
 * Plain answer of a write request: errCode 0 on success, 2 when the login has expired.
 */
public class EditCarInfo {

    private int errCode;
    private String msg;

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
}
