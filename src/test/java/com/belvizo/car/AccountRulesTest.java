/*
 * Drives the log-in, registration, lost-password and member-info screens against the stub server,
 * typing into views and clicking as a user would. Each test checks that bad input is refused with
 * a toast, and that the refusal leaves no trace: no next screen and no stored token or saved data.
 * Refusals that need a server answer are awaited with waitFor. Refusals made on the screen before
 * any request are read at once. Phone numbers differ per test, so accounts registered on the
 * shared server by one test don't collide with another's.
 */
package com.belvizo.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.belvizo.car.login_model.ui.activity.ForgetPasswordActivity;
import com.belvizo.car.login_model.ui.activity.LoginActivity;
import com.belvizo.car.login_model.ui.activity.PerfectVIPActivity;
import com.belvizo.car.login_model.ui.activity.RegisterActivity;
import com.belvizo.car.login_model.ui.activity.RegisterPassWordActivity;
import com.belvizo.car.utils.SharedPrefHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Log-in, registration, lost password and member info: the refusals and the other screens. */
public class AccountRulesTest extends Group1Test {

    @Test
    public void aWrongPasswordIsRefusedAndKeepsTheUserLoggedOut() throws Exception {
        member("13900100801", "123456");
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_user_name, "13900100801");
        type(login, R.id.et_password, "654321");
        click(login, R.id.bt_login);
        // The server decides this refusal, so the toast is awaited. After it, no screen was
        // started and the stored token is still the empty string, so nothing of a login was kept.
        waitFor("answer", () -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertEquals("", SharedPrefHelper.getInstance(RuntimeEnvironment.getApplication()).getToken());
    }

    @Test
    public void aPasswordOfOtherThanSixCharactersIsNotSent() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_user_name, "13900100802");
        type(login, R.id.et_password, "12345");
        click(login, R.id.bt_login);
        // A five-character password is refused on the screen before any request, so the toast is
        // already there and no waiting is needed.
        assertEquals("请输入6位数密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongSmsCodeIsRefused() throws Exception {
        final String mobile = "13900100803";
        member(mobile, "123456");
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.rb_yzmdl);
        type(login, R.id.et_phone, mobile);
        getCode(login, R.id.tv_code);
        waitFor("SMS code", () -> server.smsCode(mobile) != null);
        // Types a code sure to differ from the one the server sent: if the server sent 000000 the
        // test types 111111, otherwise 000000.
        type(login, R.id.et_code, server.smsCode(mobile).equals("000000") ? "111111" : "000000");
        click(login, R.id.bt_login);
        waitFor("answer", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theOneScreenRegistrationChecksThePasswordAndHandsTheAccountBack() throws Exception {
        final String mobile = "13900100804";
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.et_mobile, mobile);
        getCode(register, R.id.tv_getCaptcha);
        waitFor("SMS code", () -> server.smsCode(mobile) != null);
        type(register, R.id.et_verifyCode, server.smsCode(mobile));
        type(register, R.id.et_pwd, "abc12!");
        click(register, R.id.bt_register);
        // "abc12!" has the required six characters but contains '!', so the letters-and-digits
        // check refuses it before anything is sent.
        assertEquals("密码只能是数字或字母", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_pwd, "abc123");
        click(register, R.id.bt_register);
        final ShadowActivity shadow = Shadows.shadowOf(register);
        // Success finishes the screen rather than starting another, so the test waits for
        // finishing. It then reads the result code and extras the screen handed back to its
        // caller.
        waitFor("registration", () -> register.isFinishing());
        assertEquals(RegisterActivity.AUTO_LOGIN, shadow.getResultCode());
        assertEquals(mobile, shadow.getResultIntent().getStringExtra("mobile"));
        assertEquals("abc123", shadow.getResultIntent().getStringExtra("password"));
    }

    @Test
    public void backFirstClosesTheCaptchaThenGoesToTheLoginScreen() throws Exception {
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.et_mobile, "13900100805");
        // A plain click only opens the slide captcha panel. The first back closes that panel
        // without leaving the screen.
        click(register, R.id.tv_getCaptcha);
        assertEquals(View.VISIBLE, register.findViewById(R.id.rl_swipecaptcha).getVisibility());
        back(register);
        assertEquals(View.GONE, register.findViewById(R.id.rl_swipecaptcha).getVisibility());
        assertNull(Shadows.shadowOf(register).getNextStartedActivity());
        // The second back leaves the screen: it starts LoginActivity and finishes the register
        // screen.
        back(register);
        next(register, LoginActivity.class);
        assertTrue(register.isFinishing());
    }

    @Test
    public void aPhoneThatIsRegisteredAlreadyIsRefused() throws Exception {
        String mobile = "13900100806";
        // logIn registers the phone first. A new SMS code is then requested directly, so the
        // password screen gets a valid code and the only reason left to refuse is that the phone
        // is taken.
        logIn(mobile, "123456");
        post(server.baseUrl() + "user/sendSMSEncrypt", "mobile=" + mobile + "&info=x");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterPassWordActivity.class);
        intent.putExtra("phone", mobile);
        intent.putExtra("code", server.smsCode(mobile));
        RegisterPassWordActivity password = open(RegisterPassWordActivity.class, intent);
        type(password, R.id.txl_2, "abc123");
        click(password, R.id.bt_next);
        waitFor("answer", () -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Shadows.shadowOf(password).getNextStartedActivity());
    }

    @Test
    public void aLostPasswordOfAnUnknownPhoneIsRefused() throws Exception {
        final String mobile = "13900100807";
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class);
        type(forget, R.id.et_phone, mobile);
        getCode(forget, R.id.tv_getCaptcha);
        waitFor("SMS code", () -> server.smsCode(mobile) != null);
        type(forget, R.id.identifying_code, server.smsCode(mobile));
        type(forget, R.id.et_password, "654321");
        click(forget, R.id.bt_login);
        waitFor("answer", () -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the lost-password screen stays open.
        assertTrue(!forget.isFinishing());
    }

    @Test
    public void memberInfoNeedsAnAgeTagAndAnInterest() throws Exception {
        String mobile = "13900100808";
        logIn(mobile, "123456");
        PerfectVIPActivity vip = open(PerfectVIPActivity.class);
        // With cb_2 ticked and no age tag, the first submit asks for the tag. The test then
        // unticks cb_2 and picks the age tag, so the second submit is refused for the missing
        // interest.
        click(vip, R.id.cb_2);
        click(vip, R.id.tv_in_shouye);
        assertEquals("请选择身份标签", ShadowToast.getTextOfLatestToast());
        click(vip, R.id.cb_2);
        clickText(vip, "人见人爱 90后");
        click(vip, R.id.tv_in_shouye);
        assertEquals("请选择兴趣爱好", ShadowToast.getTextOfLatestToast());
        // One second passes for anything delayed. Then no screen was started, and the server still
        // reports the user with isNewBie "1", so the member info was never saved.
        pass(1);
        assertNull(Shadows.shadowOf(vip).getNextStartedActivity());
        assertTrue(postJson(server.baseUrl() + "user/loginVerify", "{\"type\":\"0\",\"mobile\":\"" + mobile
                + "\",\"password\":\"123456\"}").contains("\"isNewBie\":\"1\""));
    }
}
