/*
 * Shows short toasts through two overloads, each doing nothing when the context is null; the
 * String overload shows exactly the text it is given.
 */
package com.belvizo.car.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showToast(Context ct, int resId1) {
        if (ct != null) {
            String resId = "";
            Toast.makeText(ct, resId, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Context ct, String value) {
        if (ct != null) {
            String resId = value;
            Toast.makeText(ct, resId, Toast.LENGTH_SHORT).show();
        }
    }
}
