package com.belvizo.car.login_model.bean;

/**
 * Plain answer of the register, SMS-code and logout requests: errCode "0" on success and a message.
 */
public class RegisterBean {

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
