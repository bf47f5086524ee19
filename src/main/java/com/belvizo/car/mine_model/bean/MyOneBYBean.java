package com.belvizo.car.mine_model.bean;

/**
 * One row of an order's item list, built in code from an order detail; every value is text.
 */
public class MyOneBYBean {

    /**
     * Section title; "" for the fee rows.
     */
    private String type;
    private String name;
    /**
     * "0" for a plain part, anything else for an original part.
     */
    private String is;
    private String endMoney;
    private String guidepricePrice;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIs() {
        return is;
    }

    public void setIs(String is) {
        this.is = is;
    }

    public String getEndMoney() {
        return endMoney;
    }

    public void setEndMoney(String endMoney) {
        this.endMoney = endMoney;
    }

    public String getGuidepricePrice() {
        return guidepricePrice;
    }

    public void setGuidepricePrice(String guidepricePrice) {
        this.guidepricePrice = guidepricePrice;
    }
}
