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
public class RegularUtilsTest {

    @Test
    public void phoneRuleTakesElevenDigitMobileNumbersOnly() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(RegularUtils.checkedPhone(app, "13812345678"));
        assertFalse(RegularUtils.checkedPhone(app, "12812345678"));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(RegularUtils.checkedPhone(app, "1381234567"));
        assertFalse(RegularUtils.checkedPhone(app, ""));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    }
}
