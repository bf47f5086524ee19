/*
 * Serializable holder of four string fields, award, errCode, msg and num, each read and written
 * through a getter and setter pair.
 */
package com.belvizo.car.home_model.bean;

import java.io.Serializable;

public class LuckBean implements Serializable
{
    /**
     * Each field stays null until a setter assigns it, so any getter may return null.
     */
    private String award;
    private String errCode ;
    private String msg ;
    private String num ;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
