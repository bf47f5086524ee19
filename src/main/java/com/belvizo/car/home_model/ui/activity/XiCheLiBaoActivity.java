/*
 * Shows a promotion image sized to the screen width, and when it is tapped asks the server to
 * grant the offer to the signed-in user. onCreate loads the image URL stored in SharedPrefHelper
 * as a bitmap only to learn its aspect ratio. It then resizes iv_back and loads the same URL again
 * into the view through HttpManager.image. getDaLiBao posts the stored access token and shows the
 * server's message on success.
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

public class XiCheLiBaoActivity extends BaseActivity {
    /**
     * Screen width in pixels, used to stretch the image across the full width.
     */
    private int width_all;
    private int height_all;
    private double proportion;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neusac_layout);
        final ImageView iv_back= (ImageView)findViewById(R.id.iv_back);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        width_all = dm.widthPixels;
        height_all = dm.heightPixels;
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDaLiBao();
            }
        });

        Glide.with(this).load(SharedPrefHelper.getInstance(this).getActivityClean()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                double width = bitmap.getWidth();
                double height = bitmap.getHeight();
                // Height is set to screen width divided by width/height. For example, a 750×1500
                // bitmap gives 0.5, so on a 1080-pixel-wide screen the view becomes 2160 pixels
                // tall and keeps the image's shape.
                proportion = width / height;
                // A ratio of 0, which comes from a zero-width bitmap, leaves the layout height
                // unchanged.
                if (proportion != 0) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) iv_back.getLayoutParams();
                    layoutParams.height = (int) (width_all / proportion);
                    iv_back.setLayoutParams(layoutParams);
                }
                HttpManager.getInstance().image(XiCheLiBaoActivity.this,SharedPrefHelper.getInstance(XiCheLiBaoActivity.this).getActivityClean(),iv_back);
            }
        });
    }

    @Override
    public String activityGetText() {
        return "洗车礼包";
    }

    private void getDaLiBao(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("accesstoken", SharedPrefHelper.getInstance(this).getToken());
        HttpManager.getInstance().doPostObject(Contant.LQDCCLB, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                LQDLB_Bean lqdlb_bean = jsonUtils.parseJson(xdata, LQDLB_Bean.class);
                // errCode is compared as the string "0"; other codes and replies that can't be
                // parsed show nothing.
                if (lqdlb_bean != null && "0".equals(lqdlb_bean.getErrCode())){
                    Toasty.success(XiCheLiBaoActivity.this,lqdlb_bean.getMsg(),Toast.LENGTH_SHORT,false).show();
                }
            }

            @Override
            public void onFail(Exception e) {
                // A failure shows the exception text in a success-style toast without an icon.
                Toasty.success(XiCheLiBaoActivity.this,e.toString(),Toast.LENGTH_SHORT,false).show();
            }
        });
    }
}
