/*
 * Logs one existing member in twice from the mine tab: first with the password, then on the same
 * login screen with an SMS code reached through the slider captcha. After each log-in the server
 * is asked who owns the stored token, and the answer must be the phone that was used.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.login_model.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Shadows;

public class Job03LoginTest extends Group1Test {

    @Test
    public void logsInFromTheMineTabByPasswordThenBySmsCode() throws Exception {
        final String mobile = "13900100301";
        member(mobile, "123456");
        MainActivity main = open(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.main_bottome_switcher_container)).getChildAt(3).performClick();
        pass(1);
        click(main, R.id.u_personInfo);
        final LoginActivity login = next(main, LoginActivity.class);

        type(login, R.id.et_user_name, mobile);
        type(login, R.id.et_password, "123456");
        click(login, R.id.bt_login);
        waitFor("password login", () -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        next(login, MainActivity.class);
        assertEquals(mobile, tokenOwner());

        // The login screen stays in use after the first log-in; rb_yzmdl switches it to the code
        // form.
        click(login, R.id.rb_yzmdl);
        type(login, R.id.et_phone, mobile);
        getCode(login, R.id.tv_code);
        waitFor("SMS code", () -> server.smsCode(mobile) != null);
        type(login, R.id.et_code, server.smsCode(mobile));
        click(login, R.id.bt_login);
        waitFor("code login", () -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        next(login, MainActivity.class);
        assertEquals(mobile, tokenOwner());
    }
}
