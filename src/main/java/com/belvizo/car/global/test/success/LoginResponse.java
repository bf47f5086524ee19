package com.belvizo.car.global.test.success;

/**
 * Reply of user/loginVerify. Every value is kept as text, so errCode is compared with "0".
 */
public class LoginResponse
{
    private String errCode;
    private String msg;
    private String accesstoken;
    private String isNewBie;

    public String getErrCode() {
        return errCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getAccesstoken() {
        return accesstoken;
    }

    public String getIsNewBie() {
        return isNewBie;
    }
}
