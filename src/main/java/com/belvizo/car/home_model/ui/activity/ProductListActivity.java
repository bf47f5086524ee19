/*
 * Builds a screen with a rotating banner of ad images and a sectioned seek bar labelled in
 * percent. onCreate inflates the layout and binds the views, then initView configures both
 * widgets. The banner reads its ads from the static SplashActivity.main_bean, so that bean must
 * already be populated before this screen opens.
 */
package com.belvizo.car.home_model.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseArray;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.SplashActivity;
import com.belvizo.car.model.Main_Bean;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.GlideImageLoader;
import com.orhanobut.logger.Logger;
import com.xw.repo.BubbleSeekBar;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;

/*
 * 产品列表界面
 * */
public class ProductListActivity extends BaseActivity {


    @InjectView(R.id.banner)
    Banner banner;
    @InjectView(R.id.bsb)
    BubbleSeekBar bsb;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pla_layout);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        //----------------------------------Banner设置-----------------------------------------------------
        ArrayList<String> images = new ArrayList<String>();

        // Each ad's image name is appended to Contant.PHOTO to form its address. An empty ad list
        // leaves the banner with no images.
        for (int i = 0; i < SplashActivity.main_bean.getAds().size(); i++) {
            images.add(Contant.PHOTO + ((Main_Bean.AdsBean) SplashActivity.main_bean.getAds().get(i)).getImg());
        }
        // All settings below, including 2000 ms between automatic slides, must be applied before
        // banner.start() runs at the end.
        banner.setBannerStyle(1);
        //  设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        Logger.d(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2000);

        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);

        //banner设置方法全部调用完毕时最后调用
        banner.start();
        //---------------------------------bsb 进度条样式------------------------------------
        bsb.setCustomSectionTextArray(new BubbleSeekBar.CustomSectionTextArray() {
            @NonNull
            @Override
            public SparseArray<String> onCustomize(int sectionCount, @NonNull SparseArray<String> array) {
                // The incoming array is cleared first, so only keys 0 to 7 carry labels. Each
                // label is the section index times 10 followed by %; for example, section 3 shows
                // 30%.
                array.clear();
                array.put(0, "0%");
                array.put(1, "10%");
                array.put(2, "20%");
                array.put(3, "30%");
                array.put(4, "40%");
                array.put(5, "50%");
                array.put(6, "60%");
                array.put(7, "70%");
                return array;
            }
        });
        bsb.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
            }
        });
        // Progress starts at 0 each time the screen is built.
        bsb.setProgress(0);
    }

    @Override
    public String activityGetText() {
        return "产品列表";
    }

}
