/*
 * Shows a new-car screen with an auto-playing image banner above a brand grid, both filled from
 * the static SplashActivity.main_bean, which must already be loaded. After the banner's first
 * layout it works out how far the page scrolls before the header should be fully opaque, and only
 * then registers itself as the scroll listener. Each scroll event then sets the header's
 * background alpha, icons, search box background and divider visibility from the vertical offset.
 */
package com.belvizo.car.home_model.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.costomeui.ObservableScrollView;
import com.belvizo.car.global.SplashActivity;
import com.belvizo.car.model.Main_Bean;
import com.belvizo.car.ui.adapter.PinPaiAdapter;
import com.belvizo.car.ui.costomview.MyGridView;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.GlideImageLoader;
import com.belvizo.car.utils.StatusBarTextColorUtils;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;

public class NewCarActivity extends Activity implements ObservableScrollView.OnObservableScrollViewListener {

    @InjectView(R.id.banner)
    Banner banner;

    @InjectView(R.id.gv_pinpai)
    MyGridView gvPinpai;
    /**
     * Located with findViewById in initView rather than injected; all are assigned before the
     * scroll listener is registered, so scroll callbacks never see them null.
     */
    private ObservableScrollView mObservableScrollView;
    private LinearLayout mHeaderContent;
    /**
     * Scroll distance over which the header fades in, set to banner height minus header height on
     * the first layout pass.
     */
    private int mHeight;
    private ImageView iv_back;
    private ImageView iv_header_img;
    private EditText et_srarch;
    private SmartRefreshLayout sr_layout;
    @InjectView(R.id.line)
    View line;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nca_layout);
        // Makes the status bar translucent with alpha 0 and no offset view, so the banner can
        // extend beneath it.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarTextColorUtils.setStatusTextColor(true, this);
        ButterKnife.inject(this);

        initView();
        initAdapter();
    }

    PinPaiAdapter pinPaiAdapter;

    private void initAdapter() {
        // Grid data comes straight from main_bean's listMinPrice.
        pinPaiAdapter = new PinPaiAdapter(this, SplashActivity.main_bean.getListMinPrice());
        gvPinpai.setAdapter(pinPaiAdapter);
    }

    private void initView() {

        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < SplashActivity.main_bean.getAds().size(); i++) {
            // Each ad's image path is prefixed with Contant.PHOTO to build the address handed to
            // the banner's Glide loader.
            list.add(Contant.PHOTO + ((Main_Bean.AdsBean) SplashActivity.main_bean.getAds().get(i)).getImg());

        }
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(list);
        Logger.d(list);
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

        mObservableScrollView = (ObservableScrollView) findViewById(R.id.sv_main_content);
        iv_header_img = (ImageView) findViewById(R.id.iv_header_img);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        mHeaderContent = (LinearLayout) findViewById(R.id.ll_header_content);
        et_srarch = (EditText) findViewById(R.id.et_srarch);

        // View heights are zero before layout, so the measurement waits for the first global
        // layout callback.
        ViewTreeObserver viewTreeObserver = banner.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the height is measured and the scroll listener registered
                // only once.
                banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mHeight = banner.getHeight() - mHeaderContent.getHeight();
                //观察者模式
                mObservableScrollView.setOnObservableScrollViewListener(NewCarActivity.this);
            }
        });

    }

    @Override
    public void onObservableScrollViewListener(int l, int t, int oldl, int oldt) {
        if (t <= 0) {  //顶部图处于最顶部，标题栏透明
            mHeaderContent.setBackgroundColor(Color.argb(0, 255, 255, 255));
            iv_header_img.setImageDrawable(getResources().getDrawable(R.drawable.kefu_shouye));
            iv_back.setImageDrawable(getResources().getDrawable(R.drawable.iv_sc_back));
            et_srarch.setBackground(getResources().getDrawable(R.drawable.shape_search_bai));
            line.setVisibility(View.GONE);
        } else if (t > 0 && t < mHeight) { //滑动过程中，渐变
            // For example, with mHeight 450 and t 225, scale is 0.5 and alpha is 127.5, which the
            // cast truncates to 127.
            float scale = (float) t / mHeight;
            float alpha = (255 * scale);
            mHeaderContent.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            iv_header_img.setImageDrawable(getResources().getDrawable(R.drawable.kefu_shouye));
            iv_back.setImageDrawable(getResources().getDrawable(R.drawable.iv_sc_back));
            et_srarch.setBackground(getResources().getDrawable(R.drawable.shape_search_bai));
            line.setVisibility(View.GONE);


        } else {    //过顶部图区域后，标题栏白色
            // Past mHeight the header is opaque white, the grey icon set replaces the white one,
            // and the divider line appears.
            mHeaderContent.setBackgroundColor(Color.argb(255, 255, 255, 255));
            iv_header_img.setImageDrawable(getResources().getDrawable(R.drawable.iv_kefu_hui));
            iv_back.setImageDrawable(getResources().getDrawable(R.drawable.back));
            et_srarch.setBackground(getResources().getDrawable(R.drawable.shape_search_hui));
            line.setVisibility(View.VISIBLE);

        }
    }
}
