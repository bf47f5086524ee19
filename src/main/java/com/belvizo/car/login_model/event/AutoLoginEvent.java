package com.belvizo.car.login_model.event;

/**
 * Posted (sticky) after registration with the new account's phone and password; LoginActivity
 * receives it and logs in with them.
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
