package com.belvizo.car;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Helpers of group 1's tests (start, main screen and accounts). */
public abstract class Group1Test extends AppTest {

    /** Taps the visible view that shows exactly this text. */
    protected static void clickText(Activity screen, String text) {
        if (!clickText(screen.getWindow().getDecorView(), text)) {
            fail("no view shows " + text);
        }
        ShadowLooper.idleMainLooper();
    }

    private static boolean clickText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Presses the back key once. */
    protected static void back(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Drags the captcha's bar as a person does who looks for the gap: from the start, a little
     * further each time, letting go until the piece fits (the bar is then locked).
     */
    protected static void solveCaptcha(Activity screen) throws Exception {
        final SeekBar bar = screen.findViewById(R.id.dragBar);
        waitFor("captcha image", () -> bar.isShown());
        SeekBar.OnSeekBarChangeListener drag = Shadows.shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        for (int at = 0; at <= bar.getMax() && bar.isEnabled(); at += 3) {
            drag.onStartTrackingTouch(bar);
            bar.setProgress(at);
            drag.onStopTrackingTouch(bar);
        }
        if (bar.isEnabled()) {
            fail("the captcha piece fits nowhere");
        }
    }
}
