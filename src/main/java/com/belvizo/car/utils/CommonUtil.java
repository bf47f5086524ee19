package com.belvizo.car.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

public class CommonUtil {

    /**
     * A plate: province character, a capital letter, then 5 or 6 capitals or digits, e.g. "京A12345"
     * (6 for new-energy plates, e.g. "京AD12345").
     */
    public static boolean isCarnumberNO(String carnumber) {
        if (TextUtils.isEmpty(carnumber)) {
            return false;
        }
        return Pattern.matches("[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z][A-Z0-9]{5,6}", carnumber);
    }

    /**
     * A mainland mobile number (11 digits, 1 then 3 to 9). On empty or wrong input it shows a
     * toast and returns false.
     */
    public static boolean isPhoneChecked(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(context, "请输入手机号");
            return false;
        }
        if (!Pattern.matches("1[3-9]\\d{9}", phone)) {
            ToastUtils.showToast(context, "请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * Hides the soft keyboard from the window that view belongs to.
     */
    public static void closeSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the soft keyboard from the activity's window.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        closeSoftKeyboard(activity, view);
    }

    /**
     * Writes bitmap as a JPEG to dir/fileName, replacing an earlier file, and returns that file.
     */
    public static File saveFile(Bitmap bitmap, String dir, String fileName) throws IOException {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, fileName);
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } finally {
            out.close();
        }
        return file;
    }

    /**
     * Today as yyyy-MM-dd, the form the booking screens keep their dates in.
     */
    public static String getcurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * A slot time such as "9:00", "09:00" or "09:00:00" shown as "09:00". Other text is returned
     * unchanged.
     */
    public static String formatetime(String time) {
        int minutes = toMinutes(time);
        if (minutes < 0) {
            return time;
        }
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    /**
     * True when the current time of day is after the given time ("H:mm", "HH:mm" or "HH:mm:ss").
     */
    public static boolean pastTime(String time) {
        int minutes = toMinutes(time);
        if (minutes < 0) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int nowMinutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return nowMinutes > minutes;
    }

    /**
     * True when the chosen time lies between starttime and endtime (both included) and date plus
     * the chosen time is still in the future. date is yyyy-MM-dd, the times "H:mm" or "HH:mm".
     */
    public static boolean gettime(String date, String starttime, String endtime, String choosetime) {
        int start = toMinutes(starttime);
        int end = toMinutes(endtime);
        int chosen = toMinutes(choosetime);
        if (start < 0 || end < 0 || chosen < 0) {
            return false;
        }
        if (chosen < start || chosen > end) {
            return false;
        }
        try {
            Date day = new SimpleDateFormat("yyyy-MM-dd").parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(day);
            calendar.add(Calendar.MINUTE, chosen);
            return calendar.getTime().after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Minutes since midnight of "H:mm", "HH:mm" or "HH:mm:ss", or -1 when it is not such a time.
     */
    private static int toMinutes(String time) {
        if (time == null) {
            return -1;
        }
        String[] parts = time.trim().split(":");
        if (parts.length < 2) {
            return -1;
        }
        try {
            int hour = Integer.parseInt(parts[0]);
            int minute = Integer.parseInt(parts[1]);
            return hour * 60 + minute;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
