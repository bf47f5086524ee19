/*
 * Sets the image view layout, then makes the status bar translucent through StatusBarUtil's
 * image-view mode, passing mViewNeedOffset as the view to offset.
 */
package com.belvizo.car.global.test;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.belvizo.car.R;
import com.jaeger.library.StatusBarUtil;

public class ImageViewActivity extends AppCompatActivity
{
    private View mViewNeedOffset ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_view);

        // Called after setContentView so the layout exists when the status bar is styled.
        setStatusBar();
    }


    //设置沉浸式状态栏
    protected void setStatusBar()
    {
        StatusBarUtil.setTranslucentForImageView(this,mViewNeedOffset);
    }


}
