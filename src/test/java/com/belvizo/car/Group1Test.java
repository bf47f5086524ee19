package com.belvizo.car;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.os.ParcelFileDescriptor;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.belvizo.car.utils.SharedPrefHelper;
import com.bumptech.glide.Glide;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Helpers of group 1's tests (start, main screen and accounts). */
public abstract class Group1Test extends AppTest {

    /** Presses the back key once. */
    protected static void back(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Taps the view that asks for an SMS code, then drags the captcha's bar as a person does who
     * looks for the gap: a little further each time, letting go until the piece fits (the bar is
     * then locked).
     */
    protected static void getCode(Activity screen, int codeView) throws Exception {
        // Glide closes a resource's file descriptor after reading it, which Robolectric can't do
        // on Java 17 without --add-opens java.base/java.io; the image is read as a stream alone.
        Glide.get(screen).unregister(Integer.class, ParcelFileDescriptor.class);
        click(screen, codeView);
        final SeekBar bar = screen.findViewById(R.id.dragBar);
        final ImageView image = screen.findViewById(R.id.swipeCaptchaView);
        waitFor("captcha image", () -> bar.isShown() && image.getDrawable() != null);
        SeekBar.OnSeekBarChangeListener drag = Shadows.shadowOf(bar).getOnSeekBarChangeListener();
        for (int at = 0; at <= bar.getMax() && bar.isEnabled(); at += 3) {
            drag.onStartTrackingTouch(bar);
            bar.setProgress(at);
            drag.onStopTrackingTouch(bar);
        }
        if (bar.isEnabled()) {
            fail("the captcha piece fits nowhere");
        }
    }

    /** A user who has completed the member info and is logged out on this device. */
    protected static void member(String mobile, String password) throws Exception {
        String token = logIn(mobile, password);
        post(server.baseUrl() + "user/updateUser", "accesstoken=" + token + "&sex=男&age=90&interest=洗车,");
        SharedPrefHelper prefs = SharedPrefHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.setToken("");
        prefs.setMobile("");
    }

    /** The phone of the user the app's stored token belongs to, as the server sees it. */
    protected static String tokenOwner() throws Exception {
        String token = SharedPrefHelper.getInstance(RuntimeEnvironment.getApplication()).getToken();
        return new JsonParser().parse(post(server.baseUrl() + "user/findByToken", "accesstoken=" + token))
                .getAsJsonObject().getAsJsonObject("data").get("mobile").getAsString();
    }
}
