/*
 * Shows one store's details and evaluations and starts payment for a chosen service item. onCreate
 * reads the token and the storeId extra and sets up the list. initXiCheData then posts for the
 * store detail and, only on success, chains initXiChePLData to fetch page currentPage of the
 * evaluations. The evaluations are placed into xcStoreDetailBean, and handler hands that bean to
 * the adapter, so the list fills only after both requests succeed. OnItemSelectListener fills the
 * price and name labels and sets listCleanBean. The tv_zhifu click needs that item and the loaded
 * detail before it opens CarWash_Pay_Activity.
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
import com.belvizo.car.home_model.ui.adapter.MeiRongDetailAdapter;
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

public class MeiRongDetailActivity extends BaseActivity implements TaoCanAdapter.OnItemClickFace {


    @InjectView(R.id.rv_integra_store)
    RecyclerView rvIntegraStore;
    @InjectView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @InjectView(R.id.tv_money)
    TextView tvMoney;
    @InjectView(R.id.tv_xm)
    TextView tvXm;
    @InjectView(R.id.tv_zhifu)
    TextView tvZhifu;

    private MeiRongDetailAdapter carWashDetailAdapter;
    String token;
    private IntegralStoreBean.IntegralBean integralBeanCaChe;

    private String storeId;
    /**
     * The service item the user picked last. It stays null until OnItemSelectListener runs, and
     * the tv_zhifu click only warns while it is null.
     */
    private XCStoreDetailBean.StoreBean.ListCleanBean listCleanBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cwda_layout);
        ButterKnife.inject(this);
        // Read once here for the detail request; the item click listener reads it again before it
        // decides whether a login is needed.
        token = SharedPrefHelper.getInstance(this).getToken();
        // storeId must be read before initXiCheData, which sends it as the store id.
        initIntent();
        initView();
        initXiCheData();
    }


    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            storeId = intent.getStringExtra("storeId");
        }
    }

    private void initView() {
        srlLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(false).setColorSchemeColors(getResources().getColor(R.color.tomato_yellow)));
        srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page 1 and reloads only the evaluations; the store
                // detail from the first request is reused.
                currentPage = 1;
                initXiChePLData();
            }
        });
        srlLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }
        });
        carWashDetailAdapter = new MeiRongDetailAdapter(this, new IntegralStoreAdapter.OnClickInterFace() {
            @Override
            public void OnItemClickListener(IntegralStoreBean.IntegralBean integralBean) {
                // Read again on each tap, so a login finished since onCreate counts.
                token = SharedPrefHelper.getInstance(MeiRongDetailActivity.this).getToken();
                if (TextUtils.isEmpty(token)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        startActivityForResult(new Intent(MeiRongDetailActivity.this, LoginActivity.class), 2, ActivityOptions.makeSceneTransitionAnimation(MeiRongDetailActivity.this).toBundle());
                    } else {
                        startActivity(new Intent(MeiRongDetailActivity.this, LoginActivity.class));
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


    /**
     * Both are written from request callbacks. xcStoreDetailBean also carries the evaluations to
     * the adapter and is later passed to CarWash_Pay_Activity.
     */
    XCStoreDetailBean xcStoreDetailBean;
    XCPJBean xcpjBean;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    carWashDetailAdapter.setData(xcStoreDetailBean);
                    break;
            }
        }
    };

    public void initXiCheData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", storeId);
        map.put("accesstoken", token);
        // Evaluations are requested only after this detail request succeeds, so the evaluations
        // callback normally finds xcStoreDetailBean already set.
        HttpManager.getInstance().doPostObject(Contant.XCDXQ, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                xcStoreDetailBean = jsonUtils.parseJson(xdata, XCStoreDetailBean.class);
                initXiChePLData();
            }

            @Override
            public void onFail(Exception e) {
                Toasty.error(MeiRongDetailActivity.this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Page number, starting at 1, sent as text with the evaluations request; only the refresh
     * listener resets it.
     */
    private int currentPage = 1;

    public void initXiChePLData() {
        HashMap<String, Object> map = new HashMap<>();
        // String concatenation turns a null storeId into the text "null" here, while the detail
        // request puts the null value itself into its map.
        map.put("storeId", "" + storeId);
        map.put("currentPage", "" + currentPage);
        map.put("type", "2");
        HttpManager.getInstance().doPostObject(Contant.MDPJ, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {

                xcpjBean = jsonUtils.parseJson(xdata, XCPJBean.class);
                // Skipped if the detail response has not been parsed yet. The evaluations ride
                // inside it to the adapter.
                if (xcStoreDetailBean != null) {
                    xcStoreDetailBean.setListEvaluate(xcpjBean.getListEvaluate());
                    handler.sendEmptyMessage(0);
                }
                // The refresh and load-more indicators are stopped after both success and failure,
                // so the pull gesture never stays stuck in its loading state.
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


    @Override
    public String activityGetText() {
        return "洗车店详情";
    }

    @Override
    public void OnItemSelectListener(XCStoreDetailBean.StoreBean.ListCleanBean listCleanBean) {
        // Implements TaoCanAdapter.OnItemClickFace. The labels show the pick at once, and the
        // stored item is what the pay click sends on.
        tvMoney.setText(listCleanBean.getPriceNow());
        tvXm.setText(listCleanBean.getName());
        this.listCleanBean = listCleanBean;
    }

    @OnClick(R.id.tv_zhifu)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_zhifu:
                // Nothing happens until the store detail has loaded.
                if (xcStoreDetailBean == null) {
                    break;
                }
                // Example: with isOpen "1" and an item picked, CarWash_Pay_Activity opens. With
                // isOpen "0" or null, the notice shows no matter what was picked.
                if ("1".equals(xcStoreDetailBean.getStore().getIsOpen())) {
                    if (listCleanBean == null) {
                        Toasty.warning(this, "请选择服务项目", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(this, CarWash_Pay_Activity.class);
                        Bundle bundle = new Bundle();
                        // Both beans travel as Serializable values inside one Bundle stored under
                        // "IntegralBean_I". The receiving activity must unwrap that bundle before
                        // it can read these two keys.
                        bundle.putSerializable("IntegralBean_B", listCleanBean);
                        bundle.putSerializable("IntegralBean_B2", xcStoreDetailBean);
                        intent.putExtra("IntegralBean_I", bundle);
                        startActivity(intent);
                    }
                } else {
                    Toasty.info(this, "本店暂未开通", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
