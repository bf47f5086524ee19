/*
 * Shows the user's orders as four tabs over a view pager whose pages come from TabpagerAdapter,
 * opening on the tab index passed in the "from" intent extra. The order list is refreshed through
 * the adapter when a "refreshOrder" string is posted on the default EventBus, or when a launched
 * activity returns either of two result codes. The activity registers with the EventBus in
 * onCreate and unregisters in onDestroy.
 */
package com.belvizo.car.login_model.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.ui.adapter.TabpagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyOrderActivity extends BaseActivity {

    private TabpagerAdapter mAdapter;
    private List<String> mTitleList = new ArrayList<>();
    private LayoutInflater mInflater;
    @InjectView(R.id.tab)
    TabLayout tab;
    @InjectView(R.id.vp)
    ViewPager vp;
    private int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.inject(this);
        // Defaults to 0 when the extra is absent, which opens the first tab.
        from = getIntent().getIntExtra("from", 0);


        mTitleList.add("全部");
        mTitleList.add("待支付");
        mTitleList.add("服务中");
        mTitleList.add("待评价");

        tab.setTabMode(TabLayout.MODE_FIXED);
        tab.addTab(tab.newTab().setText(mTitleList.get(0)));
        tab.addTab(tab.newTab().setText(mTitleList.get(1)));
        tab.addTab(tab.newTab().setText(mTitleList.get(2)));
        tab.addTab(tab.newTab().setText(mTitleList.get(3)));

        mAdapter = new TabpagerAdapter(getSupportFragmentManager(), mTitleList);
        vp.setAdapter(mAdapter);
        // Linking the pager makes the TabLayout rebuild its tabs from the adapter and keeps tab
        // selection and page swipes in step.
        tab.setupWithViewPager(vp);
        // Runs after the pager link, so selecting the tab also moves the pager to that page.
        tab.getTabAt(from).select();
        // Registers only after mAdapter is set, because onReceiveEvent uses it.
        EventBus.getDefault().register(this);

    }

    @Override
    public String activityGetText() {
        return "我的订单";
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onReceiveEvent(String s) {
        // Posted strings other than "refreshOrder" are ignored.
        if (s.equals("refreshOrder")) {
            mAdapter.updata();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so any activity started from here that returns this code
        // triggers a refresh.
        if (resultCode == 133) {
            mAdapter.updata();
        }
        if (resultCode == 9000) {
            mAdapter.updata();

        }
    }
}
