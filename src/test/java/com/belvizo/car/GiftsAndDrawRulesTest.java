/*
 * Checks the gift flow of the home banners and the limits of the lucky draw, starting from the
 * home screen through FromHome's helpers. Each draw test first records joins on the server by
 * posting a photo to user/joinActivity. It then clears LuckDrawActivity's static num and waits for
 * num to be set again. Because the field is static and outlives earlier screens, the wait only
 * ends once this screen has loaded the fresh server state.
 */
package com.belvizo.car;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.home_model.ui.activity.JingQingQiDaiActivity;
import com.belvizo.car.home_model.ui.activity.LuckDrawActivity;
import com.belvizo.car.home_model.ui.activity.NewUserActivity;
import com.belvizo.car.home_model.ui.activity.WaZiActivity;
import com.belvizo.car.login_model.ui.activity.LoginActivity;
import com.belvizo.car.utils.SharedPrefHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Rules of the gifts (job 14) and of the lucky draw (job 15). */
public class GiftsAndDrawRulesTest extends FromHome {

    @Test
    public void aGiftBannerSendsAGuestToLogIn() throws Exception {
        // Logged out, as the mine tab leaves it.
        SharedPrefHelper.getInstance(RuntimeEnvironment.getApplication()).setToken("");
        MainActivity main = startApp();
        tapBanner(main, "洗车礼包");
        next(main, LoginActivity.class);
    }

    @Test
    public void theComingSoonCardLeadsToTheNewUserGift() throws Exception {
        logIn("13900041402", "abc12345");
        MainActivity main = startApp();
        click(main, R.id.ll_xcdk);
        final JingQingQiDaiActivity soon = next(main, JingQingQiDaiActivity.class);
        // The card is not in the layout when the screen opens, so the tap waits until iv_tu
        // exists.
        waitFor("the card", () -> soon.findViewById(R.id.iv_tu) != null);
        click(soon, R.id.iv_tu);
        NewUserActivity gift = next(soon, NewUserActivity.class);
        click(gift, R.id.iv_back);
        waitForToast("新人礼包已领取，请到我的代金券查看");
    }

    @Test
    public void anotherDrawWaitsForAShare() throws Exception {
        String token = logIn("13900041502", "abc12345");
        postPhoto("user/joinActivity", "accesstoken", token);
        LuckDrawActivity.num = null;
        final LuckDrawActivity draw = open(LuckDrawActivity.class);
        waitFor("the draw state", () -> LuckDrawActivity.num != null);
        // With one join recorded and no share yet, the second draw is refused with a toast.
        click(draw, R.id.iv_wazi2);
        waitForToast("请先去分享，获取再次抽奖机会");
        click(draw, R.id.iv_share);
        click(draw, R.id.iv_wazi2);
        waitFor("the award", () -> Shadows.shadowOf(draw).peekNextStartedActivity() != null);
        next(draw, WaZiActivity.class);
    }

    @Test
    public void thereAreNoMoreThanThreeDraws() throws Exception {
        String token = logIn("13900041503", "abc12345");
        for (int i = 0; i < 3; i++) {
            postPhoto("user/joinActivity", "accesstoken", token);
        }
        LuckDrawActivity.num = null;
        LuckDrawActivity draw = open(LuckDrawActivity.class);
        waitFor("the draw state", () -> LuckDrawActivity.num != null);
        // Setting IsShare directly puts the share rule out of the way, so only the three-draw
        // limit can refuse the third draw after three joins.
        LuckDrawActivity.IsShare = true;
        click(draw, R.id.iv_wazi3);
        waitForToast("已超过三次");
    }
}
