/*
 * Supplies the pages of a rolling banner. Each position becomes a new full-size ImageView
 * stretched to fit, and its image is loaded from Contant.PHOTO followed by that ad's img value.
 * The page count equals the size of the ad list.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvizo.car.model.Main_Bean;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.PicassoUtils;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.util.List;

public class JewelryBannerAdapter extends StaticPagerAdapter {
    List<Main_Bean.AdsBean> getAds;
    Context context;
    public JewelryBannerAdapter(Context context , List<Main_Bean.AdsBean> getAds) {
        this.getAds = getAds;
        this.context = context;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        // The image is loaded with the context passed to the constructor, not the container's.
        PicassoUtils.loadImage(context, Contant.PHOTO+getAds.get(position).getImg(),view);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
    @Override
    public int getCount() {
        return getAds.size();
    }
}
