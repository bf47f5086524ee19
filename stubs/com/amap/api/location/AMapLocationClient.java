// Stand-in for AMapLocationClient of the AMap location SDK (not served by the registries); no device.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Device stand-in: with the system property car.test.location set to "lat,lon,city" the fix is
 * that position; without it (or with a malformed one) it is an error code, no position. Each
 * startLocation gives one fix, on the main thread, unless stopLocation or onDestroy comes first.
 */
public class AMapLocationClient {

    private static final String TEST_LOCATION_PROPERTY = "car.test.location";
    private static final int ERROR_NO_FIX = 12;

    private AMapLocationListener listener;
    private boolean stopped;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopped = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && !stopped) {
                    listener.onLocationChanged(currentFix());
                }
            }
        });
    }

    public void stopLocation() {
        stopped = true;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation currentFix() {
        String value = System.getProperty(TEST_LOCATION_PROPERTY);
        String[] parts = value == null ? new String[0] : value.split(",", 3);
        if (parts.length == 3) {
            try {
                return new AMapLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()), parts[2].trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return new AMapLocation(ERROR_NO_FIX);
    }
}
