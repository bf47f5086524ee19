package com.belvizo.car;

import static org.junit.Assert.assertEquals;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.home_model.ui.activity.BankActivity;
import com.belvizo.car.home_model.ui.activity.BannerDetailActivity;
import com.belvizo.car.home_model.ui.activity.RechargeActivity;
import com.belvizo.car.home_model.ui.activity.RequestBankCardActivity;

import org.junit.Test;

/**
 * Checks that two banners and one menu entry open web pages at the expected addresses. One banner
 * opens its page directly, the other opens it through a second screen. The recharge page's address
 * carries the user's access token.
 */
public class Job16WebPagesTest extends FromHome {

    @Test
    public void bannersAndMenuOpenTheirPages() throws Exception {
        String token = logIn("13900041601", "abc12345");
        MainActivity main = startApp();
        tapBanner(main, "冬季养车指南");
        BannerDetailActivity guide = next(main, BannerDetailActivity.class);
        assertEquals("http://www.carservice.example/html/app/winterGuide.html", loadedUrl(guide));

        tapBanner(main, "办卡有礼");
        BankActivity bank = next(main, BankActivity.class);
        // The bank screen itself shows no page; tapping its view opens the card request screen,
        // which loads one.
        click(bank, R.id.iv_view);
        RequestBankCardActivity card = next(bank, RequestBankCardActivity.class);
        assertEquals("http://www.carservice.example/html/app/bankCard.html", loadedUrl(card));

        click(main, R.id.ll_chongzhi);
        RechargeActivity recharge = next(main, RechargeActivity.class);
        // The recharge address ends in the token returned by logIn, so each user gets their own
        // page.
        assertEquals("https://www.carservice.example/html/app/addPetroleum.html?accesstoken=" + token, loadedUrl(recharge));
    }
}
