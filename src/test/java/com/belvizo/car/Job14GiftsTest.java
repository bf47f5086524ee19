/*
 * Claims two gift packs from the home banners, then checks each claim by the toast shown when the
 * gift screen is left with its back button.
 */
package com.belvizo.car;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.home_model.ui.activity.NewUserActivity;
import com.belvizo.car.home_model.ui.activity.XiCheLiBaoActivity;

import org.junit.Test;

public class Job14GiftsTest extends FromHome {

    @Test
    public void washAndNewUserGiftsAreClaimedFromTheHomeBanners() throws Exception {
        logIn("13900041401", "abc12345");
        MainActivity main = startApp();
        tapBanner(main, "洗车礼包");
        XiCheLiBaoActivity wash = next(main, XiCheLiBaoActivity.class);
        click(wash, R.id.iv_back);
        // The claim toast appears only after the back button is pressed.
        waitForToast("洗车礼包已领取，请到我的代金券查看");
        tapBanner(main, "4");
        NewUserActivity gift = next(main, NewUserActivity.class);
        click(gift, R.id.iv_back);
        waitForToast("新人礼包已领取，请到我的代金券查看");
    }
}
