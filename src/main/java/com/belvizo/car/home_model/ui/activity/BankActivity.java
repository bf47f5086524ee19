/*
 * Shows a promotional banner whose URL comes from the splash screen's config, sized to the screen
 * width, and opens RequestBankCardActivity when the overlay view is tapped. Glide first loads the
 * URL as a Bitmap only to learn its aspect ratio. The callback then sets the height of iv_back so
 * the banner keeps that ratio at full width. Finally, HttpManager.image loads the same URL into
 * the view.
 */
package com.belvizo.car.home_model.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.global.SplashActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * 办卡界面  新手礼包
 */
public class BankActivity extends BaseActivity
{
    /**
     * The screen width in pixels, read once in onCreate; the banner's height is computed against
     * it.
     */
    private int width_all;
    private int height_all;
    /**
     * Bitmap width divided by height. It stays zero until Glide delivers the bitmap.
     */
    private double proportion;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView( R.layout.activity_neusac_layout);
        final ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        View iv_view = findViewById(R.id.iv_view);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        width_all = dm.widthPixels;
        height_all = dm.heightPixels;
        iv_view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                startActivity(new Intent(BankActivity.this,RequestBankCardActivity.class));
            }
        });
        Glide.with(this).load(SplashActivity.sysConfigBean.getBankUrlDetail()).asBitmap().into(new SimpleTarget<Bitmap>()
        {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation)
            {
                double width1 = bitmap.getWidth();
                double height1 = bitmap.getHeight();
                // For example, a 750x1500 bitmap gives 0.5, and on a 1080 px wide screen the
                // height becomes 1080/0.5 = 2160 px.
                proportion = width1 / height1;
                // The ratio is zero only for a bitmap of zero width; the height is then left
                // unchanged.
                if (proportion != 0)
                {
                    // The cast requires iv_back's parent to be a FrameLayout, otherwise it throws
                    // ClassCastException.
                    FrameLayout.LayoutParams layoutParams =   (FrameLayout.LayoutParams)iv_back.getLayoutParams();
                    layoutParams.height = (int)(width_all/proportion);
                    iv_back.setLayoutParams(layoutParams);

                }
                // Runs after the height is set, so the view already has its final size when the
                // image arrives.
                HttpManager.getInstance().image(BankActivity.this,SplashActivity.sysConfigBean.getBankUrlDetail(),iv_back);
            }
        });
    }

    @Override
    public String activityGetText()
    {
        return "新手礼包";
    }
}
