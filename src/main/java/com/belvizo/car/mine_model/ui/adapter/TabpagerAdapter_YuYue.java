/*
 * Feeds a tabbed pager: a new OrderFragment_YuYue per position, with one page and one tab title
 * for each entry of the title list, in list order.
 */
package com.belvizo.car.mine_model.ui.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belvizo.car.mine_model.ui.fragment.OrderFragment_YuYue;

import java.util.List;

/**
 * One OrderFragment_YuYue per title; the page index is its "type" argument (0 is all).
 */
public class TabpagerAdapter_YuYue extends FragmentPagerAdapter {
    private List<String> mTitleList;

    public TabpagerAdapter_YuYue(FragmentManager fm, List<String> mTitleList) {
        super(fm);
        this.mTitleList = mTitleList;
    }

    @Override
    public Fragment getItem(int position) {
        OrderFragment_YuYue fragment = new OrderFragment_YuYue();
        Bundle bundle = new Bundle();
        // Position doubles as the type code, so the title order must follow the type numbering;
        // the second title requests type 1.
        bundle.putInt("type", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count is the size of the stored list reference.
        return mTitleList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }
}
