package com.belvizo.car.home_model.event;

/**
 * Result of a WeChat payment: errCode 0 paid, -1 failed (errStr tells why), -2 cancelled.
 */
public class PayEvent
{
    public int errCode;
    public String errStr;

    public PayEvent(int errCode, String errStr)
    {
        this.errCode = errCode;
        this.errStr = errStr;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrStr() {
        return errStr;
    }
}
