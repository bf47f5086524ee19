package com.belvizo.car.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class StatusBarTextColorUtils {

    /**
     * dark true gives dark status bar text and icons (for a light background), false light ones.
     * Only API 23 and above can change them; below that nothing happens.
     */
    public static void setStatusTextColor(boolean dark, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }
}
