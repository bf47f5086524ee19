/*
 * Each test logs in through the server with its own number, starts the app and picks the mine tab
 * with tab(main, 3). It then compares what the tab shows with what the server holds.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.login_model.ui.activity.LoginActivity;
import com.belvizo.car.utils.SharedPrefHelper;

import org.junit.Test;

/** Mine tab: a lapsed log-in and the once-a-day sign-in. */
public class MineRulesTest extends G5Steps {

    @Test
    public void lapsedLoginShowsLoggedOutAndSignInAsksToLogIn() throws Exception {
        // Logs in, then swaps the stored token for one the server does not know.
        logIn("13900521101", "pass2111");
        SharedPrefHelper.getInstance(app()).setToken("lapsed-token");
        MainActivity main = startApp();
        // Until the profile has come (the server held), no car row is offered.
        synchronized (server) {
            tab(main, 3);
            assertEquals(View.GONE, main.findViewById(R.id.login_chexing).getVisibility());
        }
        // Once the profile request fails on the lapsed token, the app clears the stored token to
        // an empty string.
        waitFor("the log-in dropped", () -> "".equals(SharedPrefHelper.getInstance(app()).getToken()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_qinglogin).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.bt_exit).getVisibility());
        // The points store gets a balance it can count down from.
        assertEquals("0", text(main, R.id.tv_myjifen));
        click(main, R.id.rl_qiandao);
        // Tapping sign-in while logged out opens the log-in screen.
        next(main, LoginActivity.class);
    }

    @Test
    public void signedInTodayIsNotSignedAgain() throws Exception {
        String token = logIn("13900521102", "pass2112");
        // Signs in on the server before the app starts, so the tab loads already signed.
        post(server.baseUrl() + "user/sign", "accesstoken=" + token);
        MainActivity main = startApp();
        tab(main, 3);
        waitFor("the signed look", () -> text(main, R.id.tv_qiandao).equals("已签到"));
        assertEquals("5", text(main, R.id.tv_myjifen));
        click(main, R.id.rl_qiandao);
        // After the tap and pass(1), the server's score and the shown balance are both still 5.
        pass(1);
        assertTrue(profile(token).contains("\"score\":\"5\""));
        assertEquals("5", text(main, R.id.tv_myjifen));
    }

    @Test
    public void aSignInTheServerRefusesSaysSo() throws Exception {
        String token = logIn("13900521103", "pass2113");
        MainActivity main = startApp();
        tab(main, 3);
        waitFor("the profile", () -> texts(main).contains("用户1103"));
        // Signed in on another phone since the tab loaded.
        post(server.baseUrl() + "user/sign", "accesstoken=" + token);
        click(main, R.id.rl_qiandao);
        // The server refuses a second sign-in for the day, and the app shows its message as a
        // toast while the label keeps its unsigned text.
        waitFor("the refusal", () -> "今天已经签到过了".equals(toast()));
        assertEquals("签到领积分", text(main, R.id.tv_qiandao));
    }
}
