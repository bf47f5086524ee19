/*
 * Registers a new phone through the three register screens, reading the SMS code from the test
 * server, then checks the automatic log-in that follows on the login screen. A fresh account lands
 * on PerfectVIPActivity rather than the main screen, and the stored token must belong to the new
 * phone.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvizo.car.login_model.ui.activity.LoginActivity;
import com.belvizo.car.login_model.ui.activity.PerfectVIPActivity;
import com.belvizo.car.login_model.ui.activity.RegisterPassWordActivity;
import com.belvizo.car.login_model.ui.activity.RegisterPhoneActivity;
import com.belvizo.car.login_model.ui.activity.RegisterVerificationCodeActivity;

import org.junit.Test;
import org.robolectric.Shadows;

public class Job04RegisterTest extends Group1Test {

    @Test
    public void registersByPhoneCodeAndPasswordThenIsLoggedInOnTheLoginScreen() throws Exception {
        final String mobile = "13900100401";
        RegisterPhoneActivity phone = open(RegisterPhoneActivity.class);
        type(phone, R.id.tiet_phone, mobile);
        click(phone, R.id.bt_next);
        RegisterVerificationCodeActivity code = next(phone, RegisterVerificationCodeActivity.class);
        // The code screen masks the middle four digits, so 13900100401 shows as 139****0401.
        assertTrue(texts(code).contains("验证码已发送至139****0401"));
        waitFor("SMS code", () -> server.smsCode(mobile) != null);
        type(code, R.id.et_verifyCode, server.smsCode(mobile));
        click(code, R.id.b_next2);
        final RegisterPassWordActivity password = next(code, RegisterPassWordActivity.class);
        type(password, R.id.txl_2, "abc123");
        click(password, R.id.bt_next);
        // Finishing the password screen marks the registration as done; only then is the login
        // screen it started checked.
        waitFor("registration", () -> password.isFinishing());

        final LoginActivity login = next(password, LoginActivity.class);
        waitFor("log-in", () -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        next(login, PerfectVIPActivity.class);
        assertEquals(mobile, tokenOwner());
    }
}
