/*
 * Serializable holder of four string fields, errCode, isGet, img and num, each read and written
 * through a getter and setter pair.
 */
package com.belvizo.car.home_model.bean;

import java.io.Serializable;

public class ActionBean implements Serializable
{
    /**
     * Every field, errCode and num included, is a String, so any numeric check needs parsing
     * first.
     */
    private String errCode ;
    private String isGet ;
    private String img;
    private String num;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getIsGet() {
        return isGet;
    }

    public void setIsGet(String isGet) {
        this.isGet = isGet;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }
}
