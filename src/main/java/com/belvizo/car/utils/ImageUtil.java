package com.belvizo.car.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes a view to a drawable's aspect ratio at a width taken from the screen, so the picture is
 * shown whole without distortion. Each method names the width it gives.
 */
public class ImageUtil {

    /** Full screen width. */
    public static void setHeight(Context context, int resId, View view) {
        fit(context, resId, view, screenWidth(context));
    }

    /** Screen width less 10dp on each side. */
    public static void setHeight2(Context context, int resId, View view) {
        fit(context, resId, view, screenWidth(context) - dp(context, 20));
    }

    /** Screen width less 15dp on each side. */
    public static void setHeight3(Context context, int resId, View view) {
        fit(context, resId, view, screenWidth(context) - dp(context, 30));
    }

    /** Screen width less 20dp on each side. */
    public static void setHeight4(Context context, int resId, View view) {
        fit(context, resId, view, screenWidth(context) - dp(context, 40));
    }

    /** One of two columns: half of the screen width less 15dp at each side and 10dp between. */
    public static void setHeightHalf(Context context, int resId, View view) {
        fit(context, resId, view, (screenWidth(context) - dp(context, 40)) / 2);
    }

    /** Screen width less 30dp on each side, for a card narrower than the list. */
    public static void setLessThanHeight(Context context, int resId, View view) {
        fit(context, resId, view, screenWidth(context) - dp(context, 60));
    }

    /** One of three instalment choices in a row: a third of the screen width less 40dp. */
    public static void setFenQiHeight(Context context, int resId, View view) {
        fit(context, resId, view, (screenWidth(context) - dp(context, 40)) / 3);
    }

    private static void fit(Context context, int resId, View view, int width) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        if (options.outWidth <= 0 || options.outHeight <= 0 || width <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, 0);
        }
        params.width = width;
        params.height = width * options.outHeight / options.outWidth;
        view.setLayoutParams(params);
    }

    /** Decodes a picture file scaled down by powers of two while both sides stay at least target. */
    public static Bitmap decodeThumbnail(String path, int target) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= target && options.outHeight / (sample * 2) >= target) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private static int screenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
