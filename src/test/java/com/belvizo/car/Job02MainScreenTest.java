/*
 * Follows a logged-in new user from the splash to the main screen, claims the newbie gift, visits
 * every bottom tab and leaves with a double back press. The gift claim is checked twice: the panel
 * hides, and the server's home page answer flags the user as no longer new.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.belvizo.car.community_model.ui.fragment.CommuntiyFragment;
import com.belvizo.car.global.MainActivity;
import com.belvizo.car.global.SplashActivity;
import com.belvizo.car.home_model.ui.fragment.HomeFragment;
import com.belvizo.car.mine_model.ui.fragment.MineFragment;
import com.belvizo.car.store_model.ui.fragment.StoreFragment;
import com.belvizo.car.utils.SharedPrefHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class Job02MainScreenTest extends Group1Test {

    @Test
    public void newUserClaimsTheGiftSwitchesTabsAndLeavesWithTwoBacks() throws Exception {
        String token = logIn("13900100201", "123456");
        SharedPrefHelper.getInstance(RuntimeEnvironment.getApplication()).setIsFirstLogin(false);
        SplashActivity splash = open(SplashActivity.class);
        waitFor("home prefetch", () -> SplashActivity.main_bean != null);
        pass(3);
        click(splash, R.id.start_skip_count_down);
        final MainActivity main = next(splash, MainActivity.class);

        waitFor("newbie gift", () -> main.findViewById(R.id.rl_all).getVisibility() == View.VISIBLE);
        click(main, R.id.iv_lingqu);
        waitFor("gift claimed", () -> main.findViewById(R.id.rl_all).getVisibility() == View.GONE);
        assertEquals("新人礼包已领取，请到我的代金券查看", ShadowToast.getTextOfLatestToast());
        assertTrue(post(server.baseUrl() + "user/homePage", "accesstoken=" + token).contains("\"isNewbie\":\"0\""));

        ViewGroup tabs = main.findViewById(R.id.main_bottome_switcher_container);
        Class<?>[] shown = {HomeFragment.class, StoreFragment.class, CommuntiyFragment.class, MineFragment.class};
        // Tabs are tapped from last to first, so each tap switches away from the tab shown before
        // it. A first tap on the home tab, which is already showing, would prove nothing.
        for (int i = shown.length - 1; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            pass(1);
            assertEquals(shown[i], visibleFragment(main).getClass());
        }

        // The first back only warns with a toast and keeps the screen; the second back finishes
        // it.
        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    /**
     * Returns the first visible fragment in the manager's list, or null when none is visible, in
     * which case the caller's getClass throws.
     */
    private static Fragment visibleFragment(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }
}
