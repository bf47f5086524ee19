package com.belvizo.car;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.global.SplashActivity;
import com.belvizo.car.model.Main_Bean;
import com.belvizo.car.utils.SharedPrefHelper;
import com.jude.rollviewpager.RollPagerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Helpers of group 4's tests: the app's start up to the home tab, and its banners. */
public abstract class FromHome extends AppTest {

    /**
     * Starts the app as a returning user does who has let it locate the phone: splash, skip, then
     * the main screen's home tab.
     */
    protected static MainActivity startApp() throws Exception {
        SharedPrefHelper.getInstance(RuntimeEnvironment.getApplication()).setIsFirstLogin(false);
        final SplashActivity splash = open(SplashActivity.class);
        waitFor("the config", () -> SplashActivity.sysConfigBean != null && SplashActivity.main_bean != null);
        pass(3);
        click(splash, R.id.start_skip_count_down);
        final MainActivity main = next(splash, MainActivity.class);
        waitFor("the banners", () -> banners(main.getWindow().getDecorView()) != null);
        answered();
        return main;
    }

    /** Taps the home banner with that title, as a user does once it has rolled into view. */
    protected static void tapBanner(Activity main, String title) {
        List<Main_Bean.AdsBean> ads = SplashActivity.main_bean.getAds();
        int page = -1;
        for (int i = 0; i < ads.size(); i++) {
            if (title.equals(ads.get(i).getTitle())) {
                page = i;
            }
        }
        assertTrue("no banner " + title, page >= 0);
        tapPage(banners(main.getWindow().getDecorView()), page);
    }

    /** Taps that page of the screen's first rolling banner. */
    protected static void tapPage(RollPagerView pager, int page) {
        pager.getViewPager().setCurrentItem(page, false);
        long now = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The screen's first rolling banner that has pages, or null. */
    protected static RollPagerView banners(Activity screen) {
        return banners(screen.getWindow().getDecorView());
    }

    private static RollPagerView banners(View view) {
        if (view instanceof RollPagerView) {
            return ((RollPagerView) view).getViewPager().getAdapter() == null ? null : (RollPagerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RollPagerView found = banners(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The address the screen's web view was told to load. */
    protected static String loadedUrl(Activity screen) {
        return ((com.tencent.smtt.sdk.WebView) screen.findViewById(R.id.wb)).getUrl();
    }

    /** Answers the screen's last started request (a picker, the camera, the cropper) with data. */
    protected static void answer(Activity screen, Intent data) {
        Intent request = Shadows.shadowOf(screen).getNextStartedActivity();
        assertNotNull("nothing was asked for", request);
        Shadows.shadowOf(screen).receiveResult(request, Activity.RESULT_OK, data);
        ShadowLooper.idleMainLooper();
    }

    /** Sends a form with one photo to the server, as the app's uploads do (for setting up state). */
    protected static String postPhoto(String path, String... fields) throws java.io.IOException {
        okhttp3.MultipartBody.Builder form = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("file", "photo.jpg", okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/jpeg"), new byte[]{1, 2, 3}));
        for (int i = 0; i < fields.length; i += 2) {
            form.addFormDataPart(fields[i], fields[i + 1]);
        }
        return new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.baseUrl() + path)
                .post(form.build()).build()).execute().body().string();
    }

    /** Waits for a toast with that text, the way the screens answer. */
    protected static void waitForToast(final String text) throws Exception {
        waitFor("toast " + text, () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
