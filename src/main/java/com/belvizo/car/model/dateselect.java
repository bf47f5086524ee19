package com.belvizo.car.model;

/**
 * One day of the booking date strip, built by DateUtils: the date text ("yyyy-MM-dd..." at least,
 * the first 10 characters are the day) and whether it is the picked day.
 */
public class dateselect {

    private String date;
    private boolean select;

    public dateselect(String date, boolean select) {
        this.date = date;
        this.select = select;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
