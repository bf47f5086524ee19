package com.belvizo.car.model;

/**
 * One bodywork category in the left column, with the number of items picked in it.
 */
public class MetalPlateTypeInfo {

    private String name;
    private int count;

    public MetalPlateTypeInfo(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
