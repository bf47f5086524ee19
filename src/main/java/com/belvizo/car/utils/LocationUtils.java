/*
 * Reads the device's latitude and longitude into two shared static fields. When GPS is on, it uses
 * the GPS provider's last known fix. Otherwise it uses the network provider's last fix and
 * registers a listener that overwrites the fields on every network update. Callers read the fields
 * directly, so they see whatever source wrote last, or 0.0 if nothing has.
 */
package com.belvizo.car.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

public class LocationUtils {

    /**
     * Written by initLocation and by the registered listener; 0.0 stays until some fix arrives, so
     * at that point it cannot be told apart from a real coordinate.
     */
    public static double latitude = 0.0;
    public static double longitude = 0.0;
    /**
     * Holds the listener last registered with the network provider so the next call can unregister
     * it first; without this, each call would add another listener that keeps firing.
     */
    private static LocationListener sLocationListener;

    /**
     * Reads a location only when both fine and coarse permission are granted. Otherwise it asks
     * for fine and coarse permission and shows a toast. It can return before any update arrives, so the
     * fields may still hold earlier values.
     */
    public static void  initLocation(Activity mactivity) {

        if (ActivityCompat.checkSelfPermission(mactivity, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(mactivity, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Log.e("yyy", "有权限");
            // 获取系统服务
            LocationManager locationManager = (LocationManager) mactivity.getSystemService(Context.LOCATION_SERVICE);

            // With GPS on, only the cached GPS fix is used and no listener is registered, so the
            // fields stay unchanged when that cache is empty.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                Log.e("yyy", "走到了这里 说明gps是开启的");
                // 获取最后的已知位置
                Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location != null) {
                    Log.e("yyy", "走到了这里 说明gps是的经纬度");
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            } else{
                Log.e("yyy", "走到了这里 说明gps是关闭的");
                // requestLocationUpdates below delivers these callbacks on the calling thread's
                // Looper, so initLocation must be called from a thread that has one.
                LocationListener locationListener = new LocationListener() {
                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }
                    @Override
                    public void onProviderEnabled(String provider) {
                    }
                    @Override
                    public void onProviderDisabled(String provider) {
                    }
                    @Override
                    public void onLocationChanged(Location location) {
                        if (location != null) {
                            Log.e("yyy", " gps 获取坐标");
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                            Log.e("yyy", " gps 获取坐标" + latitude);
                            Log.e("yyy", " gps 获取坐标" + longitude);
                        }
                    }
                };
                Log.e("yyy", "走到了这里 去获取网络定位");
                if (ActivityCompat.checkSelfPermission(mactivity, Manifest.permission.ACCESS_FINE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(mactivity,
                        ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mactivity, new String[]{ACCESS_COARSE_LOCATION}, 100);
                    ToastUtils.showToast(mactivity, "请开启定位权限");
                    return;
                }
                LocationProvider provider = locationManager.getProvider(LocationManager.NETWORK_PROVIDER);
                if (sLocationListener != null) {
                    locationManager.removeUpdates(sLocationListener);
                }
                sLocationListener = locationListener;
                // Asks for network updates at most once per 1000 ms with no minimum distance, so a
                // device that is not moving still gets updates.
                locationManager.requestLocationUpdates(provider.getName(), 1000, 0, locationListener);
                // The cached network fix fills the fields at once, since the first listener
                // callback comes later; a null cache leaves them as they were.
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                Log.e("yyy", "走到了这里 location是否为空");

                if (location != null) {
                    Log.e("yyy", "走到了这里 location不为空网络的经纬度");
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }
            Log.e("yyy", "获取经纬度   " + latitude + "   " + longitude);
        }  else{
            Log.e("yyy", "走到了这里 没权限");
            // Request code 100 comes back in the activity's permission result callback; nothing
            // here reacts to the answer, so the location is read only on a later call.
            ActivityCompat.requestPermissions(mactivity, new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, 100);
            ToastUtils.showToast(mactivity, "请开启定位权限");
        }
    }



}
