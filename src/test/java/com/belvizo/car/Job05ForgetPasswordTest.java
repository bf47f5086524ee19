/*
 * Resets a member's password from the login screen by SMS code, then logs in with the new
 * password. The log-in happens on the same login screen that started the reset screen.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;

import com.belvizo.car.global.MainActivity;
import com.belvizo.car.login_model.ui.activity.ForgetPasswordActivity;
import com.belvizo.car.login_model.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

public class Job05ForgetPasswordTest extends Group1Test {

    @Test
    public void setsANewPasswordBySmsCodeThatThenLogsIn() throws Exception {
        final String mobile = "13900100501";
        // member leaves the account with a finished profile and logged out, so a successful log-in
        // goes to the main screen.
        member(mobile, "123456");
        final LoginActivity login = open(LoginActivity.class);
        click(login, R.id.fpw);
        final ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        type(forget, R.id.et_phone, mobile);
        getCode(forget, R.id.tv_getCaptcha);
        waitFor("SMS code", () -> server.smsCode(mobile) != null);
        type(forget, R.id.identifying_code, server.smsCode(mobile));
        type(forget, R.id.et_password, "654321");
        click(forget, R.id.bt_login);
        waitFor("new password", () -> forget.isFinishing());
        // The toast is read after the screen finishes, so it is the answer to the reset and not an
        // earlier toast.
        assertEquals("密码已修改", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_user_name, mobile);
        type(login, R.id.et_password, "654321");
        click(login, R.id.bt_login);
        waitFor("log-in", () -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        next(login, MainActivity.class);
        assertEquals(mobile, tokenOwner());
    }
}
