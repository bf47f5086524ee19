/*
 * Shows a caller-supplied list of views as pager pages. instantiateItem attaches the view for a
 * position and returns that same view as the page key, isViewFromObject matches by identity, and
 * destroyItem detaches it again.
 */
package com.belvizo.car.login_model.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager over a fixed list of ready-made views, one page each.
 */
public class MyViewPagerAdapter extends PagerAdapter {
    private List<View> mListViews;

    public MyViewPagerAdapter(List<View> mListViews) {
        this.mListViews = mListViews;
    }

    @Override
    public int getCount() {
        return mListViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mListViews.get(position);
        // A view can have only one parent, so the pager must have detached it through destroyItem
        // before the same position is instantiated again.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mListViews.get(position));
    }
}
