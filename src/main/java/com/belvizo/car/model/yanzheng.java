package com.belvizo.car.model;

/**
 * Answer to an SMS code request (DLYZ). The caller reads nothing from it, so no field is kept;
 * Gson skips the keys it does not know.
 */
public class yanzheng {
}
