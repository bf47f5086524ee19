package com.belvizo.car;

import android.view.ViewGroup;

import com.belvizo.car.global.MainActivity;

import org.robolectric.shadows.ShadowLooper;

/** Group 6's start: the app's main screen with the "mine" tab picked, as a user gets there. */
public abstract class MineTabBase extends AppTest {

    protected static MainActivity mineTab() {
        MainActivity main = open(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.main_bottome_switcher_container)).getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }
}
