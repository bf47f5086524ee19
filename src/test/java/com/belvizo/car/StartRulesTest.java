/*
 * Drives the splash screen and the main screen through the test base's helpers. Each test sets the
 * first-login flag or a static field of SplashActivity before opening a screen, so the screen
 * starts from a known state. It then waits with pass or waitFor and checks which screen was
 * started next, or what the stub server holds afterwards.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.global.SplashActivity;
import com.belvizo.car.login_model.ui.activity.GuideActivity;
import com.belvizo.car.model.db.DBHelper;
import com.belvizo.car.ui.shaixuan.CarPinPaiBean;
import com.belvizo.car.utils.SharedPrefHelper;
import com.j256.ormlite.dao.Dao;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Start and main screen: later opens, the car table's version, the gift's cross. */
public class StartRulesTest extends Group1Test {

    @Test
    public void laterOpenCountsDownAndThenOpensTheMainScreenOnce() throws Exception {
        // A later open: the flag is false, so the splash is expected to lead to the main screen,
        // not the guide.
        SharedPrefHelper.getInstance(RuntimeEnvironment.getApplication()).setIsFirstLogin(false);
        SplashActivity splash = open(SplashActivity.class);
        // Skip shows only once the 3 seconds are up, when its countdown starts.
        assertEquals(View.GONE, splash.findViewById(R.id.start_skip).getVisibility());
        pass(3);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.start_skip).getVisibility());
        pass(1);
        // One second after skip appears, the label ends in the seconds-left suffix, so the
        // countdown is already updating it.
        assertTrue(((TextView) splash.findViewById(R.id.start_skip_count_down)).getText().toString().endsWith("s 跳过"));
        pass(3);
        next(splash, MainActivity.class);
        pass(5);
        // Five more seconds pass and no second start is recorded, so the main screen was opened
        // exactly once.
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void skipOpensTheMainScreenAtOnceAndOnlyOnce() throws Exception {
        SharedPrefHelper.getInstance(RuntimeEnvironment.getApplication()).setIsFirstLogin(false);
        SplashActivity splash = open(SplashActivity.class);
        pass(3);
        // Tapping the countdown as soon as it appears must open the main screen without waiting.
        // The later pass(5) checks that the countdown still running does not open it a second
        // time.
        click(splash, R.id.start_skip_count_down);
        next(splash, MainActivity.class);
        pass(5);
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void withoutANetworkTheFirstOpenStillGoesOnToTheGuide() throws Exception {
        SharedPrefHelper.getInstance(RuntimeEnvironment.getApplication()).setIsFirstLogin(true);
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network stands for no connection at all.
        Shadows.shadowOf(network).setActiveNetworkInfo(null);
        SplashActivity splash = open(SplashActivity.class);
        pass(3);
        next(splash, GuideActivity.class);
    }

    @Test
    public void theConfigIsKeptWhenItArrivesAfterTheSplashIsGone() throws Exception {
        // Cleared first, so the 1.0 checked below can only come from the config reply.
        SplashActivity.appVersion = null;
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create();
        // The splash is finished and destroyed before answered lets the reply through, so the
        // value must be stored even with no screen left.
        splash.get().finish();
        splash.destroy();
        answered();
        assertEquals("1.0", SplashActivity.appVersion);
    }

    @Test
    public void aNewerServerVersionReplacesTheStoredCarTable() throws Exception {
        final SharedPrefHelper prefs = SharedPrefHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.setIsFirstLogin(false);
        prefs.setCreateSql(true);
        // The stored car table is at version 2 and holds a planted row 999. The test waits for
        // version 3, and the label then ends in -2-3, the old version followed by the new one.
        prefs.setdbVersion(2);
        Dao<CarPinPaiBean, Integer> cars = DBHelper.getInstance(RuntimeEnvironment.getApplication()).getDao(CarPinPaiBean.class);
        CarPinPaiBean old = new CarPinPaiBean();
        old.setCar_id(999);
        old.setName("旧品牌");
        cars.createOrUpdate(old);

        SplashActivity splash = open(SplashActivity.class);
        waitFor("new table", () -> prefs.getdbVersion() == 3);
        assertTrue(((TextView) splash.findViewById(R.id.tv_versionName)).getText().toString().endsWith("-2-3"));
        // Row 999 is gone, so the table was replaced rather than merged, and car 101 now carries
        // the server's name.
        assertNull(cars.queryForId(999));
        assertEquals("奥迪", cars.queryForId(101).getName());
    }

    @Test
    public void theCrossClosesTheNewbieGiftWithoutClaimingIt() throws Exception {
        String token = logIn("13900100701", "123456");
        final MainActivity main = open(MainActivity.class);
        waitFor("newbie gift", () -> main.findViewById(R.id.rl_all).getVisibility() == View.VISIBLE);
        click(main, R.id.iv_cha);
        assertEquals(View.GONE, main.findViewById(R.id.rl_all).getVisibility());
        // After the cross, the server still reports isNewbie as 1, so closing the gift did not
        // claim it.
        assertTrue(post(server.baseUrl() + "user/homePage", "accesstoken=" + token).contains("\"isNewbie\":\"1\""));
    }
}
