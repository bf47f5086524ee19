/*
 * Holds one public doPost method whose body does nothing when called.
 */
package com.belvizo.car.global.test;

public class MyOkHttp
{

    public void doPost()
    {
    }


}
