/*
 * Supplies one full-size banner page to a rolling pager. getCount reports a single page, and
 * getView builds an ImageView that Glide fills with a fixed drawable, showing a placeholder
 * drawable while loading and when loading fails.
 */
package com.belvizo.car.mine_model.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvizo.car.R;
import com.belvizo.car.model.Main_Bean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.util.List;

public class BannerlAdapter extends StaticPagerAdapter {
    List<Main_Bean.AdsBean> getAds;
    Context context;

    public BannerlAdapter(Context context, List<Main_Bean.AdsBean> getAds) {
        this.getAds = getAds;
        this.context = context;
    }

    @Override
    public View getView(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(container.getContext());
        // FIT_XY stretches the image to the page bounds without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load(R.drawable.iv_xc_banner).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(R.drawable.zhanweifu).error(R.drawable.zhanweifu).crossFade().into(imageView);
        // The MATCH_PARENT params make the image fill the whole pager page.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public int getCount() {
        return 1;
    }
}
