// Stand-in for AMapLocation of the AMap location SDK (not served by the registries).
package com.amap.api.location;

import android.location.Location;

/**
 * A position with its city, or an error code other than 0 when there is no fix.
 */
public class AMapLocation extends Location {

    private final int errorCode;
    private String city = "";

    AMapLocation(int errorCode) {
        super("amap");
        this.errorCode = errorCode;
    }

    AMapLocation(double latitude, double longitude, String city) {
        this(0);
        setLatitude(latitude);
        setLongitude(longitude);
        this.city = city;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return city;
    }
}
