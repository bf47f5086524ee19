package com.belvizo.car.utils;

import java.util.regex.Pattern;

public class StringUtil {

    /**
     * A mainland mobile number: 11 digits, starting with 1 and a second digit from 3 to 9,
     * e.g. "13812345678".
     */
    public static boolean checkPhone(String phone) {
        if (phone == null) {
            return false;
        }
        return Pattern.matches("1[3-9]\\d{9}", phone);
    }

    /**
     * Same rule as checkPhone.
     */
    public static boolean isMobile(String mobile) {
        return checkPhone(mobile);
    }

    /**
     * name@domain.tld, e.g. "user@mail.example.com".
     */
    public static boolean isEmail(String email) {
        if (email == null) {
            return false;
        }
        return Pattern.matches("[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}", email);
    }
}
