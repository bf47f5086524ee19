/*
 * Shows a promotional image sized to the screen width and, when it is tapped, posts the LQDLB
 * request. onCreate reads the display size and loads the image address kept in SharedPrefHelper
 * once as a bitmap to learn its aspect ratio. It resizes the view to match, then passes the same
 * address to HttpManager.image to display in that view. The request outcome is reported with
 * toasts.
 */
package com.belvizo.car.home_model.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.bean.LQDLB_Bean;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.jsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

public class NewUserActivity extends BaseActivity {

    private int width_all;
    private int height_all;


    @Override
    public String activityGetText() {
        return "新手礼包";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neusac_layout);
        // This view shows the image, and tapping it calls getDaLiBao.
        final ImageView iv_back = (ImageView) findViewById(R.id.iv_back);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        width_all = dm.widthPixels;
        height_all = dm.heightPixels;
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDaLiBao();
            }
        });


        //图片加载
        Glide.with(this)
                .load(SharedPrefHelper.getInstance(this).getActiviy())
                .asBitmap().into(new SimpleTarget<Bitmap>() {


            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> arg1) {
                // The new height is the screen width divided by the bitmap's width-to-height
                // ratio. A 750×1334 bitmap on a 1080-pixel-wide screen gives a ratio of about
                // 0.562 and a height of 1920.
                double photo_width = (double) bitmap.getWidth();
                double photo_height = (double) bitmap.getHeight();
                proportion = photo_width / photo_height;
                // A zero-width bitmap gives a ratio of 0 and skips the resize, so width_all is
                // never divided by zero.
                if (proportion != 0) {
                    // The cast requires iv_back's parent to be a FrameLayout; any other parent
                    // type throws ClassCastException.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) iv_back.getLayoutParams();
                    params.height = (int) (width_all / proportion);
                    iv_back.setLayoutParams(params);
                }
                // The bitmap from the first load only supplies dimensions; the image shown in the
                // view comes from this second load.
                HttpManager.getInstance().image(NewUserActivity.this, SharedPrefHelper.getInstance(NewUserActivity.this).getActiviy(), iv_back);

            }


        });


    }

    /**
     * Width-to-height ratio of the loaded bitmap, written only in onResourceReady.
     */
    private double proportion;

    private void getDaLiBao() {
        HashMap<String, Object> params = new HashMap<>();
        // The stored access token is the only request parameter.
        params.put("accesstoken", SharedPrefHelper.getInstance(this).getToken());

        HttpManager.getInstance().doPostObject(Contant.LQDLB, params, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                LQDLB_Bean lqdlb_bean = jsonUtils.parseJson(xdata, LQDLB_Bean.class);
                // Only errCode "0" shows a message. Other codes show nothing; failed requests show an error.
                if (lqdlb_bean != null && "0".equals(lqdlb_bean.getErrCode())) {
                    Toasty.success(NewUserActivity.this, lqdlb_bean.getMsg(), Toast.LENGTH_SHORT, false).show();
                }
            }

            @Override
            public void onFail(Exception e) {
                // Every request failure shows the same fixed network-error toast and does not use
                // the exception.
                Toasty.error(NewUserActivity.this, "领取失败，请检查网络", Toast.LENGTH_SHORT, false).show();
            }
        });

    }

}
