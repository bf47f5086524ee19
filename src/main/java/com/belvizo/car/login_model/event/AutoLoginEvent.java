package com.belvizo.car.login_model.event;

/**
 * Posted after registration with the new account's phone and password.
 */
public class AutoLoginEvent
{
    public String phone;
    public String password;

    public AutoLoginEvent(String phone, String password)
    {
        this.phone = phone;
        this.password = password;
    }
}
