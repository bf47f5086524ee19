/*
 * Supplies the pages of a rolling banner, one full-size ImageView per ad, stretched with FIT_XY.
 * HttpManager loads each picture from the ad's img value exactly as given. The page count is the
 * size of the ad list, which is kept by reference.
 */
package com.belvizo.car.home_model.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvizo.car.global.HttpManager;
import com.belvizo.car.model.Main_Bean;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.util.List;

public class BannerlAdapter2 extends StaticPagerAdapter {
    List<Main_Bean.AdsBean> getAds;

    Context context;

    public BannerlAdapter2(Context activity, List<Main_Bean.AdsBean> getAds) {
        this.getAds = getAds;
        this.context = activity;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        // The img value is used as the whole address, with no prefix added.
        HttpManager.getInstance().image(context, getAds.get(position).getImg(), view);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public int getCount() {
        return getAds.size();
    }
}
