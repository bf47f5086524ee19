package com.belvizo.car.model;

/**
 * Fuel-card top-up order handed over by the top-up web page (URL-encoded JSON in the "param="
 * part of its action URL), not by the server API.
 */
public class RechargeorderInfo {

    private String nowCards;
    private String orderNumber;
    /**
     * Amount as text, passed on as the payment screen's totalPrice.
     */
    private String price;

    public String getNowCards() {
        return nowCards;
    }

    public void setNowCards(String nowCards) {
        this.nowCards = nowCards;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
