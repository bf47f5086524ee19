// Stand-in for AMapLocationListener of the AMap location SDK (not served by the registries).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation amapLocation);
}
