package com.belvizo.car.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegularUtils {

    /**
     * On empty or non-matching input it shows an error toast and returns false.
     */
    public static  boolean checkedPhone(Context mContext, String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            Toasty.error(mContext, "请输入手机号", Toast.LENGTH_SHORT, true).show();
            return false;
        }
        // The whole string must match: 11 digits, a leading 1, and 3, 5, 7 or 8 second, e.g.
        // "13812345678".
        Pattern p = Pattern.compile("[1][3578]\\d{9}");
        Matcher m = p.matcher(phoneNum);
        if (!m.matches()) {
            Toasty.error(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT, true).show();
            return false;
        }
        return true;
    }


}
