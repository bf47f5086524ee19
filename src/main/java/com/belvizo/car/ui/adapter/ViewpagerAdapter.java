/*
 * Photo pager for a store. Each image path in the list becomes one full-size page, built fresh and
 * loaded through HttpManager from Contant.PHOTO plus the path.
 */
package com.belvizo.car.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvizo.car.global.HttpManager;
import com.belvizo.car.utils.Contant;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.util.List;

/**
 * Store photo pager: one page per image path, loaded under Contant.PHOTO.
 */
public class ViewpagerAdapter extends StaticPagerAdapter {
    List<String> imgs;
    Context context;

    /**
     * The constructor takes the list first and the context second, the reverse of
     * TestNormalAdapter.
     */
    public ViewpagerAdapter(List<String> imgs, Context context) {
        this.imgs = imgs;
        this.context = context;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        // FIT_XY fills the page completely and can distort the photo.
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        HttpManager.getInstance().image(context, Contant.PHOTO + imgs.get(position), view);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public int getCount() {
        // The list is held by reference, so the page count follows its current size.
        return imgs.size();
    }
}
