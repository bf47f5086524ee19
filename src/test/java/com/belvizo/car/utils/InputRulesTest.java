/*
 * Calls the input helpers directly and checks their answers. It covers phone numbers (including
 * the toast each refusal shows), MD5 output, plate numbers and passwords.
 */
package com.belvizo.car.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InputRulesTest {

    @Test
    public void phoneRuleTakesElevenDigitMobileNumbersOnly() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(RegularUtils.checkedPhone(app, "13812345678"));
        // This number has eleven digits but starts with 12, so it is refused with the wrong-number
        // toast.
        assertFalse(RegularUtils.checkedPhone(app, "12812345678"));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(RegularUtils.checkedPhone(app, "1381234567"));
        // Empty input gets its own toast, asking for a number.
        assertFalse(RegularUtils.checkedPhone(app, ""));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void md5IsLowercaseHex() {
        // The MD5 of abc, written as 32 lowercase hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.md5("abc"));
    }

    @Test
    public void plateTakesProvinceLetterAndFiveOrSixSigns() {
        assertTrue(CommonUtil.isCarnumberNO("京A12345"));
        // Six signs after the letter pass as well as five; four signs, or a letter before the
        // province, fail.
        assertTrue(CommonUtil.isCarnumberNO("京AD12345"));
        assertFalse(CommonUtil.isCarnumberNO("京A1234"));
        assertFalse(CommonUtil.isCarnumberNO("A京12345"));
    }

    @Test
    public void passwordIsDigitsOrLettersOnly() {
        assertTrue(VerifyCheck.isPasswordVerify("abc123"));
        // A space or an underscore makes the password fail.
        assertFalse(VerifyCheck.isPasswordVerify("abc 12"));
        assertFalse(VerifyCheck.isPasswordVerify("abc_12"));
    }
}
