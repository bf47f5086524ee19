package com.belvizo.car.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.belvizo.car.login_model.ui.activity.RegisterActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Watches the SMS store. On a change it reads the newest inbox message and, when it holds a code
 * of 4 to 6 digits, sends RegisterActivity.MSG_RECEIVED_CODE to handler with the code as a String
 * in msg.obj. Without the permission to read SMS nothing is sent.
 */
public class MyObserver extends ContentObserver {
    private Context context;
    private Handler handler;

    public MyObserver(Context context, Handler handler) {
        super(handler);
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(Uri.parse("content://sms/inbox"),
                    new String[]{"body"}, null, null, "date desc");
            if (cursor != null && cursor.moveToFirst()) {
                String body = cursor.getString(cursor.getColumnIndex("body"));
                if (body != null) {
                    Matcher matcher = Pattern.compile("(?<!\\d)\\d{4,6}(?!\\d)").matcher(body);
                    if (matcher.find()) {
                        handler.obtainMessage(RegisterActivity.MSG_RECEIVED_CODE, matcher.group()).sendToTarget();
                    }
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
