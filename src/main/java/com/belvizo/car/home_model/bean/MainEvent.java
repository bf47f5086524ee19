/*
 * Event that wraps one Boolean flag given at construction, and because the flag is a boxed Boolean
 * it can be null.
 */
package com.belvizo.car.home_model.bean;

public class MainEvent
{
    public Boolean getData ;

    public MainEvent(Boolean getData)
    {
        this.getData = getData;
    }


    public Boolean getGetData() {
        return getData;
    }


    public void setGetData(Boolean getData) {
        this.getData = getData;
    }
}
