/*
 * Pager adapter for the order tabs. It builds one fragment per title and records each fragment the
 * pager actually instantiates, keyed by position. It drops the record when the pager destroys that
 * page. The record lets updata() reach live pages without creating new ones.
 */
package com.belvizo.car.ui.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.belvizo.car.mine_model.ui.fragment.OrderFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One OrderFragment per title; the page index is its "type" argument (0 is all). updata() reloads
 * every page that exists.
 */
public class TabpagerAdapter extends FragmentPagerAdapter {
    private List<String> mTitleList;
    /**
     * Only the pages that currently exist, by position, and updata() refreshes only these.
     */
    private Map<Integer, OrderFragment> fragments = new HashMap<>();

    public TabpagerAdapter(FragmentManager fm, List<String> mTitleList) {
        super(fm);
        this.mTitleList = mTitleList;
    }

    @Override
    public Fragment getItem(int position) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The FragmentManager may hand back an existing or restored fragment without calling
        // getItem. Recording it here rather than in getItem covers both cases.
        Object item = super.instantiateItem(container, position);
        fragments.put(position, (OrderFragment) item);
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Removing the entry stops updata() from calling into a fragment the pager has torn down.
        fragments.remove(position);
    }

    @Override
    public int getCount() {
        return mTitleList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }

    public void updata() {
        for (OrderFragment fragment : fragments.values()) {
            // Skips fragments whose view has not been created yet or has been destroyed, so
            // toupdata only runs on a page with a view.
            if (fragment.getView() != null) {
                fragment.toupdata();
            }
        }
    }
}
