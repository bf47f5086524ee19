/*
 * Shows the order list as a four-tab pager and opens it on the tab index passed in the launching
 * intent. onCreate inflates the layout, injects the tab and pager fields, builds the four titles,
 * hands them to the pager adapter, links the tabs to the pager and then selects the requested tab.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.mine_model.ui.adapter.TabpagerAdapter_YuYue;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity_YuYue extends BaseActivity {

    @InjectView(R.id.tab)
    TabLayout tab;
    @InjectView(R.id.vp)
    ViewPager vp;

    private int from;

    private List<String> mTitleList = new ArrayList<>();
    private LayoutInflater mInflater;
    private TabpagerAdapter_YuYue mAdapter;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.inject(this);

        Intent intent = getIntent();
        // A missing extra gives 0, the first tab; any value must be 0 to 3 because it indexes the
        // four tabs.
        from = intent.getIntExtra("from", 0);

        mTitleList.add("全部");
        mTitleList.add("预约中");
        mTitleList.add("服务中");
        mTitleList.add("待评价");

        tab.setTabMode(TabLayout.MODE_FIXED);
        tab.addTab(tab.newTab().setText(mTitleList.get(0)));
        tab.addTab(tab.newTab().setText(mTitleList.get(1)));
        tab.addTab(tab.newTab().setText(mTitleList.get(2)));
        tab.addTab(tab.newTab().setText(mTitleList.get(3)));

        mAdapter = new TabpagerAdapter_YuYue(getSupportFragmentManager(), mTitleList);
        vp.setAdapter(mAdapter);
        tab.setupWithViewPager(vp);
        // Selecting after setupWithViewPager lets the tab change also move the pager to that page.
        tab.getTabAt(from).select();
    }

    @Override
    public String activityGetText() {
        return "我的订单";
    }
}
