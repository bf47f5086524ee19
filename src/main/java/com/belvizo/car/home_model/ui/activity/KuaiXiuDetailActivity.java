/*
 * Shows one store's details and reviews, and lets the user pick a service item and go on to
 * payment. The store id comes from the launching intent. onCreate posts the detail request, and
 * only its success triggers the review request. The review request attaches the review list to the
 * parsed detail and has the Handler pass that detail to the adapter. Pull-to-refresh reruns only
 * the review request, from page 1. OnItemSelectListener fills the price and name views and keeps
 * the chosen item; the pay button needs that item and a store marked open.
 */
package com.belvizo.car.home_model.ui.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.bean.XCPJBean;
import com.belvizo.car.home_model.bean.XCStoreDetailBean;
import com.belvizo.car.home_model.ui.adapter.KuaiXiuDetailAdapter;
import com.belvizo.car.home_model.ui.adapter.TaoCanAdapter;
import com.belvizo.car.login_model.ui.activity.LoginActivity;
import com.belvizo.car.mine_model.bean.IntegralStoreBean;
import com.belvizo.car.mine_model.ui.adapter.IntegralStoreAdapter;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.jsonUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

public class KuaiXiuDetailActivity extends BaseActivity implements TaoCanAdapter.OnItemClickFace {
    @InjectView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    @InjectView(R.id.rv_integra_store)
    RecyclerView rvIntegraStore;

    @InjectView(R.id.tv_xm)
    TextView tvXm;

    @InjectView(R.id.tv_money)
    TextView tvMoney;

    @InjectView(R.id.tv_zhifu)
    TextView tvZhifu;

    private IntegralStoreBean.IntegralBean integralBeanCaChe;

    /**
     * Null until an item is selected; the pay button refuses to continue while it is null.
     */
    private XCStoreDetailBean.StoreBean.ListCleanBean listCleanBean;

    private String storeId;

    /**
     * Page number sent with each review request; refresh resets it to 1.
     */
    private int currentPage = 1;

    private KuaiXiuDetailAdapter carWashDetailAdapter;

    XCPJBean xcpjBean;

    XCStoreDetailBean xcStoreDetailBean;

    String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cwda_layout);
        ButterKnife.inject(this);
        // Requests use this value; item clicks reread it so that a later login is seen.
        token = SharedPrefHelper.getInstance(this).getToken();

        initIntent();

        initView();

        initXiCheData();
    }

    private void initIntent() {
        Intent intent = getIntent();
        // Without an intent, storeId stays null. The detail request then sends null as id, and the
        // review request sends the text "null" because the value is concatenated with "".
        if (intent != null) {
            storeId = intent.getStringExtra("storeId");
        }
    }

    private void initView() {

        srlLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(false)
                .setColorSchemeColors(getResources().getColor(R.color.tomato_yellow)));
        srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 before reloading keeps refresh on the first page of reviews;
                // the store detail is not fetched again.
                currentPage = 1;
                initXiChePLData();
            }
        });
        srlLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
            }
        });

        carWashDetailAdapter = new KuaiXiuDetailAdapter(KuaiXiuDetailActivity.this, new IntegralStoreAdapter.OnClickInterFace() {
            @Override
            public void OnItemClickListener(IntegralStoreBean.IntegralBean integralBean) {
                token = SharedPrefHelper.getInstance(KuaiXiuDetailActivity.this).getToken();
                if (TextUtils.isEmpty(token)) {
                    // Request code 2 and the scene transition are used only on Lollipop and later,
                    // where makeSceneTransitionAnimation exists; older versions start the login
                    // screen without asking for a result.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        startActivityForResult(new Intent(KuaiXiuDetailActivity.this, LoginActivity.class),
                                2, ActivityOptions.makeSceneTransitionAnimation(KuaiXiuDetailActivity.this)
                                        .toBundle());
                    } else {
                        startActivity(new Intent(KuaiXiuDetailActivity.this,
                                LoginActivity.class));
                    }
                } else {
                    integralBeanCaChe = integralBean;
                }
            }
        });
        rvIntegraStore.setAdapter(carWashDetailAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvIntegraStore.setLayoutManager(linearLayoutManager);
    }

    public void initXiCheData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", storeId);
        map.put("accesstoken", token);
        HttpManager.getInstance().doPostObject(Contant.KXLMXQ, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                xcStoreDetailBean = jsonUtils.parseJson(xdata, XCStoreDetailBean.class);
                // Reviews are fetched only after the detail succeeds, so the first review callback
                // finds xcStoreDetailBean set. If the detail fails, only a toast shows and no
                // reviews load.
                initXiChePLData();
            }

            @Override
            public void onFail(Exception e) {
                Toasty.error(KuaiXiuDetailActivity.this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void initXiChePLData() {
        HashMap<String, Object> map = new HashMap<>();
        // Concatenating with an empty string turns each value into text, so currentPage 1 is sent
        // as "1".
        map.put("storeId", "" + storeId);
        map.put("currentPage", "" + currentPage);
        map.put("type", "2");
        HttpManager.getInstance().doPostObject(Contant.MDPJ, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                xcpjBean = jsonUtils.parseJson(xdata, XCPJBean.class);
                // If the detail has not loaded, as when refreshing after the first detail request
                // failed, the reviews are parsed but not shown.
                if (xcStoreDetailBean != null) {
                    xcStoreDetailBean.setListEvaluate(xcpjBean.getListEvaluate());
                    handler.sendEmptyMessage(0);
                }
                // Both finish calls run on success and on failure, so the refresh and load
                // indicators stop either way; the null check covers a field that has been cleared.
                if (srlLayout != null) {
                    srlLayout.finishRefresh();
                    srlLayout.finishLoadmore();
                }
            }

            @Override
            public void onFail(Exception e) {
                if (srlLayout != null) {
                    srlLayout.finishRefresh();
                    srlLayout.finishLoadmore();
                }
            }
        });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // The adapter receives the whole detail object, with the reviews already set
                    // on it.
                    carWashDetailAdapter.setData(xcStoreDetailBean);
                    break;
            }
        }
    };

    @Override
    public String activityGetText() {
        return "快修店详情";
    }

    @Override
    public void OnItemSelectListener(XCStoreDetailBean.StoreBean.ListCleanBean listCleanBean) {
        // Keeping the item is what lets the pay button proceed; the two texts only mirror the
        // choice.
        tvMoney.setText(listCleanBean.getPriceNow());
        tvXm.setText(listCleanBean.getName());
        KuaiXiuDetailActivity.this.listCleanBean = listCleanBean;
    }


    @OnClick(R.id.tv_zhifu)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_zhifu:
                // Before the detail loads, a tap on pay does nothing.
                if (xcStoreDetailBean == null) {
                    break;
                }
                // Only an isOpen value of "1" counts as open; any other value, null included,
                // shows the not-open message.
                if (!"1".equals(xcStoreDetailBean.getStore().getIsOpen())) {
                    Toasty.info(this, "本店暂未开通", Toast.LENGTH_SHORT).show();
                } else {
                    if (listCleanBean == null) {
                        Toasty.warning(this, "请选择服务项目", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(this, CarWash_Pay_Activity.class);
                        Bundle bundle = new Bundle();
                        // The selected item and the whole store detail both go as Serializable
                        // values in one bundle stored under IntegralBean_I, so the pay screen must
                        // read them with these same keys.
                        bundle.putSerializable("IntegralBean_B", listCleanBean);
                        bundle.putSerializable("IntegralBean_B2", xcStoreDetailBean);
                        intent.putExtra("IntegralBean_I", bundle);
                        startActivity(intent);
                    }
                }
                break;
        }
    }
}
