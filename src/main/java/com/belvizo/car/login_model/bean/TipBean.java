package com.belvizo.car.login_model.bean;

/**
 * One age tag on the member-info screen; built in code, not read from JSON.
 */
public class TipBean {

    private String tip;
    private boolean select;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
