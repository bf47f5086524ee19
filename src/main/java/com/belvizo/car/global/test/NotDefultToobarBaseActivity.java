/*
 * Abstract base activity that asks its window for a translucent status bar on every creation, so
 * subclasses get it without calling anything.
 */
package com.belvizo.car.global.test;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

public abstract class NotDefultToobarBaseActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate so the window exists, and subclasses can override setBarStyle
        // to change the style.
        setBarStyle();
    }



    //透明状态栏
    public void setBarStyle()
    {
        // 创建透明的状态栏只在Android 4.4以上的设备上有效
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
