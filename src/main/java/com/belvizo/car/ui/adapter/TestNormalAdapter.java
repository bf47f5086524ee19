/*
 * Banner pager for the home screen ads. It shows one full-size image per entry in the ad list,
 * built fresh for each page, and loads it through the shared HttpManager from Contant.PHOTO
 * followed by the ad's img value.
 */
package com.belvizo.car.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvizo.car.global.HttpManager;
import com.belvizo.car.model.Main_Bean;
import com.belvizo.car.utils.Contant;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.util.List;

/**
 * Home banner pager: one page per ad, showing its img under Contant.PHOTO.
 */
public class TestNormalAdapter extends StaticPagerAdapter {
    /**
     * The caller's list is held by reference, not copied, and both the page count and each page's
     * image come from it.
     */
    List<Main_Bean.AdsBean> getAds;
    Context context;

    public TestNormalAdapter(Context context, List<Main_Bean.AdsBean> getAds) {
        this.context = context;
        this.getAds = getAds;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        // FIT_XY stretches the image to fill the page, ignoring its aspect ratio.
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        // The load uses the adapter's own context, not the container's.
        HttpManager.getInstance().image(context, Contant.PHOTO + getAds.get(position).getImg(), view);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public int getCount() {
        return getAds.size();
    }
}
