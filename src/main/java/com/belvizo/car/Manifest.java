/*
 * Holds the app's custom push-message permission name as a string constant.
 */
package com.belvizo.car;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.belvizo.car.permission.JPUSH_MESSAGE";
    }
}
