package com.belvizo.car;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvizo.car.global.MainActivity;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Group 6's start: the app's main screen with the "mine" tab picked, as a user gets there. */
public abstract class MineTabBase extends AppTest {

    protected static MainActivity mineTab() {
        MainActivity main = open(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.main_bottome_switcher_container)).getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * Taps the view of that id around the text shown (a list row, a row's button), once a layout
     * pass of the list has shown it.
     */
    protected static void clickRow(Activity screen, String text, int id) throws Exception {
        waitFor("a row with " + text, () -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return row(screen.getWindow().getDecorView(), text, id) != null;
        });
        row(screen.getWindow().getDecorView(), text, id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Whether the screen shows the text, after a layout pass of its lists. */
    protected static boolean shows(Activity screen, String text) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return texts(screen).contains(text);
    }

    private static View row(View view, String text, int id) {
        if (view.getId() == id && withText(view, text) != null) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), text, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
