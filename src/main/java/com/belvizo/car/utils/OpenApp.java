package com.belvizo.car.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class OpenApp {

    /**
     * Opens a map app at the given latitude and longitude through a geo: intent; without one it
     * shows a toast.
     */
    public static void tomap(Context context, String lat, String lon) {
        Uri uri = Uri.parse("geo:" + lat + "," + lon + "?q=" + lat + "," + lon);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastUtils.showToast(context, "请先安装地图应用");
        }
    }

    public static void tomap(Context context, double lat, double lon) {
        tomap(context, String.valueOf(lat), String.valueOf(lon));
    }
}
