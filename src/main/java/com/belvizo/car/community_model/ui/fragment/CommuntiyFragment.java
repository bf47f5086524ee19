/*
 * Builds the whole community screen in code instead of from a layout: a 48dp title row with a
 * centred title and a right-aligned search entry, a fixed tab strip, and a pager that fills the
 * rest. The pager's adapter creates one child fragment per entry of the parallel TITLES and TYPES
 * arrays and passes the type as an argument; setupWithViewPager turns the adapter's page titles
 * into tabs.
 */
package com.belvizo.car.community_model.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvizo.car.R;
import com.belvizo.car.community_model.ui.activity.SearchActivity;
import com.belvizo.car.global.BaseFragment;

/**
 * Community tab of MainActivity: a search entry that opens SearchActivity, and two pages of posts
 * in tabs, each a CommuntiychildFragment whose "type" argument picks the side (1 headlines, with
 * the post button; 0 user side).
 */
public class CommuntiyFragment extends BaseFragment {
    /**
     * Read by position: page 0 gets the first title and type 1, page 1 the second title and type
     * 0. getCount uses TITLES.length, so TYPES must be at least as long or getItem runs off its
     * end.
     */
    private static final String[] TITLES = {"头条", "车友圈"};
    private static final int[] TYPES = {1, 0};

    private TabLayout tab;
    private ViewPager vp;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        RelativeLayout rl_title = new RelativeLayout(getActivity());
        root.addView(rl_title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        TextView tv_title = new TextView(getActivity());
        tv_title.setText("社区");
        tv_title.setTextColor(getResources().getColor(R.color.text_color));
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rl_title.addView(tv_title, titleParams);

        TextView tv_search = new TextView(getActivity());
        tv_search.setId(R.id.tv_search);
        tv_search.setText("搜索");
        tv_search.setTextColor(getResources().getColor(R.color.text_color));
        tv_search.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv_search.setGravity(Gravity.CENTER);
        tv_search.setPadding(dp(14), 0, dp(14), 0);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });
        // Full parent height, so the whole right end of the title row is tappable, not just the
        // text.
        RelativeLayout.LayoutParams searchParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        searchParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rl_title.addView(tv_search, searchParams);

        tab = new TabLayout(getActivity());
        tab.setId(R.id.tab);
        // Fixed mode splits the width evenly between the two tabs instead of letting them scroll.
        tab.setTabMode(TabLayout.MODE_FIXED);
        tab.setTabTextColors(getResources().getColor(R.color.text_color), getResources().getColor(R.color.tomato_yellow));
        tab.setSelectedTabIndicatorColor(getResources().getColor(R.color.tomato_yellow));
        root.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        vp = new ViewPager(getActivity());
        // The pager needs an id: FragmentPagerAdapter adds its pages into the container with that
        // id and names them by it.
        vp.setId(R.id.vp);
        // Height 0 with weight 1 gives the pager all the space left under the title row and tabs.
        root.addView(vp, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        vp.setAdapter(new CommuntiyPagerAdapter(getChildFragmentManager()));
        // Creates one tab per page of the adapter set just above, labelled by getPageTitle, and
        // keeps the selected tab and the shown page in step.
        tab.setupWithViewPager(vp);
        return root;
    }

    private int dp(int value) {
        // applyDimension multiplies by the screen density and the cast drops any fraction: 48 at
        // density 2.75 gives 132.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * FragmentPagerAdapter keeps each page's fragment in the child manager and calls getItem only
     * when no fragment exists yet for that position, so a page's type argument is set once.
     */
    private static class CommuntiyPagerAdapter extends FragmentPagerAdapter {

        CommuntiyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            CommuntiychildFragment fragment = new CommuntiychildFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", TYPES[position]);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }
    }
}
