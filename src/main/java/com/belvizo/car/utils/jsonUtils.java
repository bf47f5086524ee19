package com.belvizo.car.utils;

import com.google.gson.Gson;

/**
 * Gson parsing for the server's replies. An empty or null text gives null.
 */
public class jsonUtils {
    private static Gson gson = new Gson();

    public static <T> T parseJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
