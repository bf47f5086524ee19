/*
 * Pairs a type string with one MyCarInfo.DataBean so both travel as a single object; the
 * constructor sets both, and the setters can replace either.
 */
package com.belvizo.car.model;

public class MyEvent {
    private String type;
    private MyCarInfo.DataBean carData;

    public MyEvent(String type, MyCarInfo.DataBean carData) {
        this.type = type;
        this.carData = carData;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public MyCarInfo.DataBean getCarData() {
        return carData;
    }

    public void setCarData(MyCarInfo.DataBean carData) {
        this.carData = carData;
    }
}
