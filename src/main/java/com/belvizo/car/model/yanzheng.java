package com.belvizo.car.model;

/**
 * Answer to an SMS code request (DLYZ): errCode 0 when the code was sent, else the server's
 * message. Gson skips the keys it does not know.
 */
public class yanzheng {

    private int errCode;
    private String msg;

    public int getErrCode() {
        return errCode;
    }

    public String getMsg() {
        return msg;
    }
}
