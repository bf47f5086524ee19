package com.belvizo.car;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.belvizo.car.login_model.ui.activity.GuideActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The start (README): launches the app as Android does (MyApplication, then the manifest's
 * launcher activity) against the stub server, waits on each screen as a user would, and prints
 * which screen is showing and the texts on it. On a first open the guide is gone through as a
 * first-time user does. Not part of the test run: mvn -B -q test -Dtest=Start
 */
public class Start extends AppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            if (intent.getComponent() == null) {
                System.out.println("(the app hands " + intent + " to another app)");
                break;
            }
            Class<? extends Activity> screenClass = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity screen = open(screenClass, intent);
            for (int i = 0; i < 8; i++) {
                pass(1);
                Thread.sleep(250);
            }
            System.out.println("=== screen: " + screenClass.getSimpleName());
            System.out.println(texts(screen));
            intent = Shadows.shadowOf(screen).getNextStartedActivity();
            if (intent == null && screen instanceof GuideActivity) {
                ViewPager pager = screen.findViewById(R.id.vp);
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                tapButton(pager);
                intent = Shadows.shadowOf(screen).getNextStartedActivity();
            }
        }
    }

    private static boolean tapButton(View view) {
        if (view instanceof Button && view.isShown()) {
            System.out.println("(tap \"" + ((Button) view).getText() + "\")");
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapButton(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
