package com.belvizo.car.model;

/**
 * Alipay order: errCode 0 on success, data is the signed order string for the pay SDK.
 */
public class AlipayInfo {

    private int errCode;
    private String data;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
