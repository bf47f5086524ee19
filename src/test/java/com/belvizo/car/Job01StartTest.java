/*
 * Runs a first launch against an empty local car table. The splash screen syncs brands and models
 * from the test server, prefetches home data and config, and then hands over to the guide, whose
 * last page opens the main screen. The preferences are set before the splash opens, so it treats
 * the launch as a first start with no table built.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.global.SplashActivity;
import com.belvizo.car.login_model.ui.activity.GuideActivity;
import com.belvizo.car.model.db.DBHelper;
import com.belvizo.car.ui.shaixuan.CarPinPaiBean;
import com.belvizo.car.utils.SharedPrefHelper;
import com.j256.ormlite.dao.Dao;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class Job01StartTest extends AppTest {

    @Test
    public void firstOpenSyncsTheCarTableAndShowsTheGuideThenTheMainScreen() throws Exception {
        SharedPrefHelper prefs = SharedPrefHelper.getInstance(RuntimeEnvironment.getApplication());
        prefs.setIsFirstLogin(true);
        prefs.setCreateSql(false);
        final Dao<CarPinPaiBean, Integer> cars = DBHelper.getInstance(RuntimeEnvironment.getApplication()).getDao(CarPinPaiBean.class);
        // Emptying the table makes the queries below prove that the rows came from this sync and
        // not from an earlier run.
        cars.deleteBuilder().delete();

        SplashActivity splash = open(SplashActivity.class);
        // The sync's last step, on its own thread, records the server's table version.
        waitFor("car table", () -> prefs.getCreateSql() && prefs.getdbVersion() == 3);
        assertEquals("奥迪", cars.queryForId(101).getName());
        assertEquals("A4L", cars.queryForId(101).getTypeName());
        waitFor("home prefetch and config", () -> SplashActivity.main_bean != null && SplashActivity.sysConfigBean != null);
        assertEquals("1.0", SplashActivity.appVersion);

        pass(3);
        GuideActivity guide = next(splash, GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.vp);
        // Index 2 is the guide's third page, where the test expects the start button.
        pager.setCurrentItem(2);
        assertTrue(texts(guide).contains("立即体验"));
        clickText(guide, "立即体验");
        next(guide, MainActivity.class);
        assertEquals(false, prefs.isFirstLogin());
    }
}
