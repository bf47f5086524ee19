/*
 * Carries one city name, set in the constructor and read through the public field or getCity.
 */
package com.belvizo.car.home_model.event;

public class CityEvent
{
    public String city;

    public CityEvent(String city)
    {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
