/*
 * Shows exchange records as four fixed-width status tabs over a ViewPager. The title list built in
 * onCreate feeds both the manual tabs and the pager adapter, setupWithViewPager links the tabs to
 * the pages so taps and swipes stay in step, and the first tab is then selected.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.mine_model.ui.adapter.TabExchangeRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordActivity extends BaseActivity {

    @InjectView(R.id.tab)
    TabLayout tab;
    @InjectView(R.id.vp)
    ViewPager vp;

    private TabExchangeRecordAdapter mAdapter;

    private List<String> mTitleList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_my_order layout, which must contain the tab and vp IDs the injector
        // looks up.
        setContentView(R.layout.activity_my_order);
        ButterKnife.inject(this);
        mTitleList.add("全部");
        mTitleList.add("待发货");
        mTitleList.add("已发货");
        mTitleList.add("已完成");
        tab.setTabMode(TabLayout.MODE_FIXED);
        tab.addTab(tab.newTab().setText(mTitleList.get(0)));
        tab.addTab(tab.newTab().setText(mTitleList.get(1)));
        tab.addTab(tab.newTab().setText(mTitleList.get(2)));
        tab.addTab(tab.newTab().setText(mTitleList.get(3)));
        // The adapter receives the same title list, so the titles must be filled in before this
        // line.
        mAdapter=new TabExchangeRecordAdapter(getSupportFragmentManager(),mTitleList);
        vp.setAdapter(mAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so the pages' titles replace the
        // tabs added by hand above.
        tab.setupWithViewPager(vp);
        tab.getTabAt(0).select();
    }

    @Override
    public String activityGetText() {
        return "兑换记录";
    }
}
