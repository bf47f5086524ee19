package com.belvizo.car;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvizo.car.global.HttpManager;
import com.belvizo.car.global.MyApplication;
import com.belvizo.car.global.SplashActivity;
import com.belvizo.car.home_model.ui.fragment.HomeFragment;
import com.belvizo.car.model.db.DBHelper;
import com.belvizo.car.utils.SharedPrefHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import stubserver.StubServer;

/**
 * Base of the job tests: starts the stub server on a free port of 127.0.0.1 once, points the app
 * at it through the car.base_url and car.photo properties (read when Contant loads), and drives
 * screens as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final StubServer server;

    static {
        try {
            server = StubServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("car.base_url", server.baseUrl());
        System.setProperty("car.photo", server.photoUrl());
        System.setProperty("car.weather_url", server.outsideUrl());
    }

    /**
     * Each test is a new start of the app's process: Robolectric makes a new application, and the
     * app's own singletons, which would hold the last test's, are dropped with it, and so is the
     * static state its screens keep (the splash's prefetch and config, the home tab's data, the
     * location and the WeChat flag), set back to what the classes start with. The user allowed
     * location at an earlier start, so the home tab asks nothing.
     */
    @Before
    public void newProcess() throws Exception {
        for (Class<?> owner : new Class<?>[]{SharedPrefHelper.class, DBHelper.class, EventBus.class}) {
            for (Field field : owner.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())
                        && (field.getType() == owner || field.getType() == SharedPreferences.class)) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        SplashActivity.main_bean = null;
        SplashActivity.sysConfigBean = null;
        SplashActivity.upDataBean = null;
        HomeFragment.main_bean = null;
        MyApplication.lat = 0.0;
        MyApplication.lon = 0.0;
        MyApplication.ishaveCar = false;
        MyApplication.weixin = false;
        MyApplication.APP_ID = "";
        System.clearProperty("car.test.location");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * The process ends with the test: answers still on their way are handled within it, not in
     * the next test.
     */
    @After
    public void endProcess() throws Exception {
        answered();
    }

    /**
     * Runs the main looper until every request of the app's HTTP client is answered and its answer
     * handled, so that a late answer doesn't redraw the screen while the test acts on it.
     */
    protected static void answered() throws Exception {
        Field client = HttpManager.class.getDeclaredField("okHttpClient");
        client.setAccessible(true);
        Dispatcher requests = ((OkHttpClient) client.get(HttpManager.getInstance())).dispatcher();
        waitFor("the app's requests answered", () -> requests.runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds, as answers from the server arrive. */
    protected static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    /** Lets the given seconds pass on the main looper's clock. */
    protected static void pass(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the screen that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", not " + expected.getName());
        }
        return open(expected, intent);
    }

    protected static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull("no view " + screen.getResources().getResourceEntryName(id), view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the visible view that shows exactly that text. */
    protected static void clickText(Activity screen, String text) {
        View view = findText(screen.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The first visible view under root that shows exactly that text, or null. */
    protected static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Every text on the screen, one after the other, as a person reads it. */
    protected static String texts(Activity screen) {
        StringBuilder out = new StringBuilder();
        collect(screen.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Registers a user on the server and logs in as the app does (the login screen's job has its
     * own test), keeping the phone and token where the app keeps them.
     */
    protected static String logIn(String mobile, String password) throws Exception {
        String base = server.baseUrl();
        post(base + "user/sendSMSEncrypt", "mobile=" + mobile + "&info=x");
        post(base + "user/registerUser", "mobile=" + mobile + "&password=" + password + "&authCode=" + server.smsCode(mobile));
        String answer = postJson(base + "user/loginVerify", "{\"type\":\"0\",\"mobile\":\"" + mobile + "\",\"password\":\"" + password + "\"}");
        String token = new com.google.gson.JsonParser().parse(answer).getAsJsonObject().get("accesstoken").getAsString();
        SharedPrefHelper prefs = SharedPrefHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.setMobile(mobile);
        prefs.setPassword(password);
        prefs.setToken(token);
        return token;
    }

    protected static String post(String url, String form) throws IOException {
        return send(url, "application/x-www-form-urlencoded", form);
    }

    protected static String postJson(String url, String json) throws IOException {
        return send(url, "application/json", json);
    }

    private static String send(String url, String type, String body) throws IOException {
        okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url)
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse(type), body)).build()).execute();
        return response.body().string();
    }
}
