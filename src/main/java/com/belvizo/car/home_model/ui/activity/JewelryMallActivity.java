/*
 * Shows the jewelry mall screen: a list filled by one POST request, with a toolbar that fades from
 * transparent to opaque white as the list scrolls. onCreate makes the status bar translucent,
 * binds views, builds the adapter over two cache lists and starts the request. The request's
 * callback appends into those same lists and notifies the adapter. A scroll listener keeps the
 * total vertical offset in sumY to choose the toolbar color.
 */
package com.belvizo.car.home_model.ui.activity;

import android.animation.ArgbEvaluator;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.community_model.csveiw.LinearLayoutLoading;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.global.test.NotDefultToobarBaseActivity;
import com.belvizo.car.home_model.ui.adapter.JewelryMallAdapter;
import com.belvizo.car.model.Main_Bean;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.jsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 珠宝城
 */

public class JewelryMallActivity extends NotDefultToobarBaseActivity {
    @InjectView(R.id.iv_back)
    ImageView iv_back;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.tv_search)
    TextView tv_search;
    @InjectView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;


    @InjectView(R.id.rv_all)
    RecyclerView rv_all;

    private JewelryMallAdapter jewelryMallAdapter;

    @InjectView(R.id.ll_loading)
    LinearLayoutLoading ll_loading;
    /**
     * Sent as the limit parameter of the request; it starts at 0 and nothing shown changes it.
     */
    private int limit = 0;

    /**
     * Running sum of every dy the scroll listener reports, that is, how far the list has moved
     * down from its top.
     */
    private int sumY = 0;
    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    /**
     * Both cache lists are handed to the adapter in onCreate and later filled in place by the
     * request callback. Replacing them with new list objects would leave the adapter showing the
     * old ones.
     */
    private ArrayList<Main_Bean.AdsBean> caCheAdsBeanArrayList = new ArrayList<>();
    private ArrayList<Main_Bean.ListEvaluateBean> caCheEvaluateBeanArrayList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jemaa_layout);
        setBarStyle();
        ButterKnife.inject(this);
        jewelryMallAdapter = new JewelryMallAdapter(JewelryMallActivity.this, caCheAdsBeanArrayList, caCheEvaluateBeanArrayList, SharedPrefHelper.getInstance(JewelryMallActivity.this).getToken());
        rv_all.setAdapter(jewelryMallAdapter);
        rv_all.addItemDecoration(new DividerItemDecoration(JewelryMallActivity.this, DividerItemDecoration.VERTICAL));
        rv_all.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(JewelryMallActivity.this);
        rv_all.setLayoutManager(linearLayoutManager1);
        getJewelryMallData();
        rv_all.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                sumY = sumY + dy;
                int color = 0;
                // Maps sumY to a color. At 0 or less the toolbar is fully transparent (0), and at
                // 200 or more it is opaque white. In between, ArgbEvaluator blends the two: sumY
                // 100 gives fraction 0.5, about halfway in alpha and in each channel.
                if (sumY <= 0) {
                    color = 0;
                } else if (sumY >= 200) {
                    color = 0xffffffff;
                } else {
                    color = (int) argbEvaluator.evaluate(sumY / 200f, 0, 0xffffffff);
                }
                toolbar.setBackgroundColor(color);

                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public void getJewelryMallData() {
        ll_loading.setVisibility(View.VISIBLE);
        Map<String,Object> map = new HashMap<>();
        map.put("accesstoken",SharedPrefHelper.getInstance(JewelryMallActivity.this).getToken());
        map.put("limit",limit);

        HttpManager.getInstance().doPostObject(Contant.SYSJ, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                Main_Bean main_bean = jsonUtils.parseJson(xdata, Main_Bean.class);
                // addAll appends, so a second call to getJewelryMallData adds its results after
                // the earlier ones instead of replacing them.
                caCheAdsBeanArrayList.addAll(main_bean.getAds());
                caCheEvaluateBeanArrayList.addAll(main_bean.getListEvaluate());
                jewelryMallAdapter.notifyDataSetChanged();
                if (sr_layout != null) {
                    sr_layout.finishRefresh();
                }
                ll_loading.setVisibility(View.GONE);

            }

            @Override
            public void onFail(Exception e) {
                // On failure the lists and the adapter stay as they were; only the loading
                // indicator and the refresh state are cleared.
                ll_loading.setVisibility(View.GONE);
                if (sr_layout != null) {
                    sr_layout.finishRefresh();
                }
            }
        });
    }

    @Override
    public void setBarStyle() {
        // From API 19 the status bar is made translucent so the content can draw beneath it; older
        // versions keep the default bar.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
