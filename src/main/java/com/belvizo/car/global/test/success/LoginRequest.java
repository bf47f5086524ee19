/*
 * Login request body whose type, password and mobile fields are set only through the constructor
 * and sent by Api.login.
 */
package com.belvizo.car.global.test.success;

public class LoginRequest
{
    private String type;
    private String password;
    private String mobile;

    public LoginRequest(String type, String password, String mobile)
    {
        this.type = type;
        this.password = password;
        this.mobile = mobile;
    }
}
