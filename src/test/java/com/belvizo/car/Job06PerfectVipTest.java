/*
 * Logs in an account that has no member info yet, fills in the member form on PerfectVIPActivity
 * and goes home, then checks on the server that the choices were saved. logIn is used only to
 * create the account. Clearing the token afterwards makes the screen log-in below the one under
 * test.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.login_model.ui.activity.LoginActivity;
import com.belvizo.car.login_model.ui.activity.PerfectVIPActivity;
import com.belvizo.car.utils.SharedPrefHelper;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

public class Job06PerfectVipTest extends Group1Test {

    @Test
    public void newMemberGivesSexAgeAndInterestsAfterLoggingInThenGoesHome() throws Exception {
        final String mobile = "13900100601";
        logIn(mobile, "123456");
        SharedPrefHelper.getInstance(RuntimeEnvironment.getApplication()).setToken("");
        final LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_user_name, mobile);
        type(login, R.id.et_password, "123456");
        click(login, R.id.bt_login);
        waitFor("log-in", () -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        final PerfectVIPActivity vip = next(login, PerfectVIPActivity.class);

        // rb_2 is expected to choose female, since the sex read back from the server below must be
        // 女.
        click(vip, R.id.rb_2);
        clickText(vip, "成熟稳重 80后");
        click(vip, R.id.cb_1);
        click(vip, R.id.cb_3);
        click(vip, R.id.tv_in_shouye);
        waitFor("member info sent", () -> Shadows.shadowOf(vip).peekNextStartedActivity() != null);
        next(vip, MainActivity.class);

        String token = SharedPrefHelper.getInstance(RuntimeEnvironment.getApplication()).getToken();
        assertEquals("女", new JsonParser().parse(post(server.baseUrl() + "user/findByToken", "accesstoken=" + token))
                .getAsJsonObject().getAsJsonObject("data").get("sex").getAsString());
        // Once the form is sent, the password log-in answer must report isNewBie as 0.
        assertTrue(postJson(server.baseUrl() + "user/loginVerify", "{\"type\":\"0\",\"mobile\":\"" + mobile
                + "\",\"password\":\"123456\"}").contains("\"isNewBie\":\"0\""));
    }
}
