package com.belvizo.car.global;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Application named in the manifest. Holds the values shared across screens and the list of open
 * BaseActivity screens.
 */
public class MyApplication extends Application {
    /**
     * Location sent with the store lists, from the home tab's location fix; 0.0 until a fix.
     */
    public static double lat = 0.0;
    public static double lon = 0.0;
    public static boolean ishaveCar = false;
    /**
     * WeChat app id, taken from the pay order reply before the WeChat request is made.
     */
    public static String APP_ID = "";
    public static boolean weixin = false;

    private List<Activity> activityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * Finishes every open BaseActivity screen.
     */
    public void clearAllActivity() {
        for (Activity activity : new ArrayList<>(activityList)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }
}
