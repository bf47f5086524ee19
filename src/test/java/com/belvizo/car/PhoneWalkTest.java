package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.global.SplashActivity;
import com.belvizo.car.home_model.ui.activity.CarWashActivity;
import com.belvizo.car.login_model.ui.activity.GuideActivity;
import com.belvizo.car.login_model.ui.activity.LoginActivity;
import com.belvizo.car.utils.SharedPrefHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * A first open on a phone of 360 by 740 dp, drawn with native graphics, walked by touch from the
 * splash: the guide, each tab of the main screen, the car wash entry of the home tab, a store of
 * the store tab and the sign-in from the mine tab. On each screen every control that the code uses
 * (a view with a click listener, a field, a check) must have a size, lie on the screen unless it
 * is in something that scrolls, and be what a touch at its centre reaches.
 */
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest extends AppTest {

    @Test
    public void firstOpenToTheTabsTheCarWashAStoreAndTheSignInByTouch() throws Exception {
        SharedPrefHelper.getInstance(RuntimeEnvironment.getApplication()).setIsFirstLogin(true);
        SplashActivity splash = open(SplashActivity.class);
        waitFor("the config", () -> SplashActivity.sysConfigBean != null && SplashActivity.main_bean != null);
        usable(splash);
        pass(3);
        GuideActivity guide = next(splash, GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.vp);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        usable(guide);
        touch(guide, findText(guide.getWindow().getDecorView(), "立即体验"));
        MainActivity main = next(guide, MainActivity.class);
        waitFor("the home tab", () -> main.findViewById(R.id.ll_xiche) != null);
        answered();

        ViewGroup tabs = main.findViewById(R.id.main_bottome_switcher_container);
        for (int i = tabs.getChildCount() - 1; i >= 0; i--) {
            touch(main, tabs.getChildAt(i));
            answered();
            usable(main);
        }
        touch(main, main.findViewById(R.id.ll_xiche));
        CarWashActivity carWash = next(main, CarWashActivity.class);
        answered();
        usable(carWash);

        touch(main, tabs.getChildAt(1));
        RecyclerView stores = main.findViewById(R.id.rl_4sdian);
        waitFor("the stores", () -> stores.getChildCount() > 0);
        touch(main, stores.getChildAt(0).findViewById(R.id.rl_content));
        next(main, LoginActivity.class);

        touch(main, tabs.getChildAt(3));
        touch(main, main.findViewById(R.id.u_personInfo));
        LoginActivity login = next(main, LoginActivity.class);
        usable(login);
        touch(login, login.findViewById(R.id.rb_yzmdl));
        assertTrue(((CompoundButton) login.findViewById(R.id.rb_yzmdl)).isChecked());
        usable(login);
    }

    /** Taps the view at its centre, as a finger does, through the screen's window. */
    private static void touch(Activity screen, View view) {
        assertNotNull("nothing to touch on " + screen.getClass().getSimpleName(), view);
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = screen.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Every control shown on the screen has a size, lies on it and takes a touch at its centre. */
    private static void usable(Activity screen) {
        ShadowLooper.idleMainLooper();
        View window = screen.getWindow().getDecorView();
        List<String> faults = new ArrayList<>();
        check(window, window, false, faults);
        assertEquals(screen.getClass().getSimpleName() + " on a 360x740 dp phone", "", String.join("\n", faults));
    }

    private static void check(View window, View view, boolean scrolled, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.hasOnClickListeners() || view instanceof EditText || view instanceof CompoundButton) {
            String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
            int[] at = new int[2];
            view.getLocationInWindow(at);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name + " is 0 px");
            } else if (!scrolled && (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > window.getWidth()
                    || at[1] + view.getHeight() > window.getHeight())) {
                faults.add(name + " is off the screen");
            } else if (!scrolled && !within(takesTouch(window, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2), view)) {
                faults.add(name + " is not reached by a touch");
            }
        }
        boolean scrolls = scrolled || view instanceof ScrollView || view instanceof HorizontalScrollView
                || view instanceof AbsListView || view instanceof RecyclerView || view instanceof ViewPager;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            check(window, ((ViewGroup) view).getChildAt(i), scrolls, faults);
        }
    }

    /** The view that a touch at that point of the window goes to: the topmost one that takes it. */
    private static View takesTouch(View view, int x, int y) {
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View child = ((ViewGroup) view).getChildAt(i);
            int[] at = new int[2];
            child.getLocationInWindow(at);
            if (child.getVisibility() == View.VISIBLE && x >= at[0] && y >= at[1]
                    && x < at[0] + child.getWidth() && y < at[1] + child.getHeight()) {
                View found = takesTouch(child, x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isClickable() || view.hasOnClickListeners() || view instanceof ScrollView
                || view instanceof AbsListView || view instanceof RecyclerView ? view : null;
    }

    private static boolean within(View inner, View outer) {
        for (View at = inner; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at == outer) {
                return true;
            }
        }
        return false;
    }
}
