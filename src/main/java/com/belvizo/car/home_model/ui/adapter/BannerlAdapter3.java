/*
 * Builds rolling-banner pages the same way as BannerlAdapter2, with one stretched full-size
 * ImageView per ad and one page per ad. The difference is that each ad's img is treated as a path
 * relative to Contant.PHOTO.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvizo.car.global.HttpManager;
import com.belvizo.car.model.Main_Bean;
import com.belvizo.car.utils.Contant;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.util.List;

public class BannerlAdapter3 extends StaticPagerAdapter {
    List<Main_Bean.AdsBean> getAds;

    Context context;

    public BannerlAdapter3(Context activity, List<Main_Bean.AdsBean> getAds) {
        this.getAds = getAds;
        this.context = activity;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        // Prepends Contant.PHOTO, so an img of "a.jpg" loads Contant.PHOTO followed by "a.jpg"; a
        // value that is already a full address gets the prefix as well.
        HttpManager.getInstance().image(context, Contant.PHOTO + getAds.get(position).getImg(), view);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public int getCount() {
        return getAds.size();
    }
}
