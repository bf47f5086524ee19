package com.belvizo.car.utils;

import java.util.regex.Pattern;

public class VerifyCheck {

    /**
     * True when the password is not empty and holds only digits and ASCII letters. The length is
     * checked by the callers.
     */
    public static boolean isPasswordVerify(String password) {
        if (password == null) {
            return false;
        }
        return Pattern.matches("[0-9A-Za-z]+", password);
    }
}
