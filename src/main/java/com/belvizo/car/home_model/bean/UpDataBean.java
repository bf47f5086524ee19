/*
 * Holds the five text fields of an update notice, each with a plain getter and setter.
 */
package com.belvizo.car.home_model.bean;

/**
 * App update notice, parsed from the "android" text of the system config. esc "1" forces the
 * update.
 */
public class UpDataBean {

    /**
     * Text, not a number: as Strings "10" sorts before "9", so parse the parts of a version before
     * comparing them.
     */
    private String version;
    private String size;
    private String msg;
    private String percent;
    /**
     * Compare it with "1".equals(esc), which also returns false when esc is null.
     */
    private String esc;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getEsc() {
        return esc;
    }

    public void setEsc(String esc) {
        this.esc = esc;
    }
}
