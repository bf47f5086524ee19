package com.belvizo.car.model;

/**
 * Plain answer with a numeric errCode (0 success, 2 login expired) and a message; adding a car also
 * returns the new record's id.
 */
public class RefisterInfo {

    private int errCode;
    private String msg;
    private int id;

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
