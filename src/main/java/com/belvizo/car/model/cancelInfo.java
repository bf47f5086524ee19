package com.belvizo.car.model;

/**
 * Answer to cancelling an order (CANCELORDER): errCode 0 on success.
 */
public class cancelInfo {

    private int errCode;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }
}
