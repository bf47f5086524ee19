// Stand-in for AMapLocationClientOption of the AMap location SDK (not served by the registries).
package com.amap.api.location;

/**
 * Location settings. The stand-in client gives one fix per start, so the interval changes nothing.
 */
public class AMapLocationClientOption {

    public AMapLocationClientOption setInterval(long interval) {
        return this;
    }
}
