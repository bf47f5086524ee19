/*
 * Pairs a car service item id with a price kept as a String. Because only the two-argument
 * constructor is declared, Java supplies no no-argument one, so both values must be given at
 * creation.
 */
package com.belvizo.car.model;

public class PlaceOrder {
    private int carServiceItemId;
    private String price;

    public PlaceOrder(int carServiceItemId, String price) {
        this.carServiceItemId = carServiceItemId;
        this.price = price;
    }

    public int getCarServiceItemId() {
        return carServiceItemId;
    }

    public void setCarServiceItemId(int carServiceItemId) {
        this.carServiceItemId = carServiceItemId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
