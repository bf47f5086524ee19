package com.belvizo.car;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Helpers of group 2's job tests: taps on rows of a list, found by a text they show. The screen is
 * a tall one, so the lists show all their rows without scrolling.
 */
@Config(qualifiers = "w360dp-h4000dp")
abstract class G2Test extends AppTest {

    /** Taps the view with that id around the first text starting with the given one. */
    static void clickRow(Activity screen, String text, int id) {
        View found = find(screen.getWindow().getDecorView(), text);
        assertNotNull("no text " + text, found);
        View row = found;
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
