/*
 * Carries one display row of type, name, an is flag, an endMoney string and an integer guide
 * price, reachable through public fields as well as accessors.
 */
package com.belvizo.car.model;

public class OneBYBean {
    public String type;
    public String name;
    public int is;
    /**
     * endMoney is a String while guideprice is an int, so no arithmetic between them happens here.
     */
    public String endMoney;
    public int guideprice;
    public OneBYBean() {
    }

    /**
     * The last argument, originalPrice, is stored in guideprice, which getGuidepricePrice and
     * setGuidepricePrice read and write.
     */
    public OneBYBean(String type, String name, int is, String endMoney,int originalPrice) {
        this.type = type;
        this.name = name;
        this.is = is;
        this.endMoney = endMoney;
        this.guideprice=originalPrice;
    }
    public int getGuidepricePrice() {
        return guideprice;
    }

    public void setGuidepricePrice(int originalPrice) {
        this.guideprice = originalPrice;
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getIs() {
        return is;
    }

    public void setIs(int is) {
        this.is = is;
    }

    public String getEndMoney() {
        return endMoney;
    }

    public void setEndMoney(String endMoney) {
        this.endMoney = endMoney;
    }
}
