/*
 * Feeds a tabbed pager: a new RecordFragment per position, with one page and one tab title for
 * each entry of the title list, in list order.
 */
package com.belvizo.car.mine_model.ui.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.belvizo.car.mine_model.ui.fragment.RecordFragment;

import java.util.List;

/**
 * One RecordFragment per title; the page index is its "status" argument (0 is all).
 */
public class TabExchangeRecordAdapter extends FragmentPagerAdapter {
    private List<String> mTitleList;

    public TabExchangeRecordAdapter(FragmentManager fm, List<String> mTitleList) {
        super(fm);
        this.mTitleList = mTitleList;
    }

    @Override
    public Fragment getItem(int position) {
        RecordFragment fragment = new RecordFragment();
        Bundle bundle = new Bundle();
        // Position doubles as the status code, so the title order must follow the status
        // numbering; the third title requests status 2.
        bundle.putInt("status", position);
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
