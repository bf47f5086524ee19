/*
 * Shows one car wash store, named by the "storeId" extra, with its service packages and a page of
 * evaluations, and starts payment for a chosen package. initXiCheData posts to Contant.MRDXQ and
 * keeps the parsed detail. initXiChePLData then posts to Contant.MDPJ and stores the evaluation
 * list on that detail, after which the handler hands it to the adapter. Picking a package fills
 * the price and name views. The tv_zhifu click opens CarWash_Pay_Activity with both objects.
 */
package com.belvizo.car.home_model.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.belvizo.car.home_model.ui.adapter.CarWashDetailAdapter;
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

/**
 * 洗车详情
 */
public class CarWashDetailActivity extends BaseActivity implements TaoCanAdapter.OnItemClickFace {

    @InjectView(R.id.rv_integra_store)
    RecyclerView rvIntegraStore;
    @InjectView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    /**
     * Holds the item last tapped by a user who has a stored token.
     */
    private IntegralStoreBean.IntegralBean integralBeanCaChe;
    /**
     * Stays null until OnItemSelectListener runs. The pay click stops with a warning while it is
     * null.
     */
    private XCStoreDetailBean.StoreBean.ListCleanBean listCleanBean;
    String token;
    @InjectView(R.id.tv_money)
    TextView tvMoney;
    @InjectView(R.id.tv_xm)
    TextView tvXm;
    @InjectView(R.id.tv_zhifu)
    TextView tvZhifu;
    XCStoreDetailBean xcStoreDetailBean;
    private String storeId;
    @InjectView(R.id.ll_next)
    LinearLayout llNext;
    /**
     * Only what 0 is handled: it passes the detail, with its evaluations attached, to the adapter.
     * Other codes do nothing.
     */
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
    private CarWashDetailAdapter carWashDetailAdapter;
    AlertDialog dlg;
    /**
     * Reset to 1 on each pull-to-refresh and sent as "currentPage" with every evaluation request.
     */
    private int currentPage = 1;
    XCPJBean xcpjBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cwda_layout);
        ButterKnife.inject(this);
        // The token is read at creation and sent as "accesstoken" for the store detail; item
        // clicks reread it so that a later login is seen.
        token = SharedPrefHelper.getInstance(this).getToken();
        initIntent();
        initView();
        initXiCheData();
    }

    private void initIntent() {
        Intent intent = getIntent();
        // With no intent or no extra, storeId stays null. It is then sent as null in the detail
        // request and as the text "null" in the evaluation request, which concatenates it into a
        // string.
        if (intent != null) {
            storeId = intent.getStringExtra("storeId");
        }
    }

    private void initView() {

        srlLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(false).setColorSchemeColors(getResources().getColor(R.color.tomato_yellow)));
        srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                // Refresh picks the step. Before any detail has loaded, for example after the
                // first request failed, it repeats the detail load. After that it reloads only the
                // evaluations from page 1.
                if (xcStoreDetailBean == null) {
                    initXiCheData();
                } else {
                    initXiChePLData();
                }
            }
        });
        srlLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

            }
        });
        // The callback is typed as IntegralStoreAdapter's interface but is given to
        // CarWashDetailAdapter. A tap without a stored token opens login; otherwise the tapped
        // item is kept in integralBeanCaChe.
        carWashDetailAdapter = new CarWashDetailAdapter(this, new IntegralStoreAdapter.OnClickInterFace() {
            @Override
            public void OnItemClickListener(IntegralStoreBean.IntegralBean integralBean) {
                token = SharedPrefHelper.getInstance(CarWashDetailActivity.this).getToken();
                if (TextUtils.isEmpty(token)) {//跳往登陆界面
                    startActivity(new Intent(CarWashDetailActivity.this, LoginActivity.class));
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
        HashMap<String, Object> objMap = new HashMap<>();
        objMap.put("id", storeId);
        objMap.put("accesstoken", token);
        HttpManager.getInstance().doPostObject(Contant.MRDXQ, objMap, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                xcStoreDetailBean = jsonUtils.parseJson(xdata, XCStoreDetailBean.class);
                // An empty package list hides ll_next, and nothing here makes it visible again.
                if (xcStoreDetailBean.getStore().getListClean().size() == 0) {
                    llNext.setVisibility(View.GONE);
                }
                // Evaluations load only after the detail succeeds, because their result is
                // attached to xcStoreDetailBean. Pull-to-refresh calls this directly only once the
                // detail has been loaded.
                initXiChePLData();
            }

            @Override
            public void onFail(Exception e) {
                // A pull to retry then finds xcStoreDetailBean still null and repeats this detail
                // request.
                Toasty.error(CarWashDetailActivity.this, "加载失败，请下拉重试", Toast.LENGTH_SHORT).show();
                if (srlLayout != null) {
                    // Both finish calls run so that whichever indicator is active, refresh or
                    // load-more, stops.
                    srlLayout.finishRefresh();
                    srlLayout.finishLoadmore();
                }
            }
        });
    }

    public void initXiChePLData() {
        HashMap<String, Object> objMap = new HashMap<>();
        // Every value is sent as a string. For example, storeId "42" on page 1 gives storeId="42",
        // currentPage="1", type="2".
        objMap.put("storeId", "" + storeId);
        objMap.put("currentPage", "" + currentPage);
        objMap.put("type", "2");
        HttpManager.getInstance().doPostObject(Contant.MDPJ, objMap, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                xcpjBean = jsonUtils.parseJson(xdata, XCPJBean.class);
                // xcStoreDetailBean must already be set. Both callers ensure this: the detail
                // success callback and a refresh after a detail has loaded.
                xcStoreDetailBean.setListEvaluate(xcpjBean.getListEvaluate());
                handler.sendEmptyMessage(0);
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

    /**
     * Implements TaoCanAdapter.OnItemClickFace. It shows the picked package's current price and
     * name and keeps the package for the pay click.
     */
    @Override
    public void OnItemSelectListener(XCStoreDetailBean.StoreBean.ListCleanBean listCleanBean) {
        tvMoney.setText(listCleanBean.getPriceNow());
        tvXm.setText(listCleanBean.getName());
        this.listCleanBean = listCleanBean;
    }

    /**
     * Clicks arrive through the listener bound in the view injector, which passes the tapped view.
     */
    @OnClick(R.id.tv_zhifu)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_zhifu:
                // The checks run in order. No package picked gives a warning toast. A store whose
                // isOpen is "0" gets the not-opened dialog. Only when both checks pass does
                // payment open.
                if (listCleanBean == null) {
                    Toasty.warning(this, "请选择服务项目", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Any other isOpen value, including null, lets payment go ahead.
                if ("0".equals(xcStoreDetailBean.getStore().getIsOpen())) {//店铺未开通
                    showDialog();
                    return;
                }
                Intent intent = new Intent(this, CarWash_Pay_Activity.class);
                Bundle bundle = new Bundle();
                // Both objects travel as Serializable inside a nested Bundle under
                // "IntegralBean_I". The receiver must read that bundle first and then the
                // "IntegralBean_B" and "IntegralBean_B2" keys.
                bundle.putSerializable("IntegralBean_B", listCleanBean);
                bundle.putSerializable("IntegralBean_B2", xcStoreDetailBean);
                intent.putExtra("IntegralBean_I", bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds a new dialog from dialog_jifenduihuan_layout on each call and replaces tv_score's
     * text with the not-opened message. Both ok and cancel only dismiss the dialog.
     */
    public void showDialog() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        View layout = getLayoutInflater().inflate(R.layout.dialog_jifenduihuan_layout, null);
        builder.setView(layout);
        TextView tv_ok = (TextView) layout.findViewById(R.id.tv_ok);
        TextView tv_score = (TextView) layout.findViewById(R.id.tv_score);
        tv_score.setText("此店暂未开通");
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dlg != null)
                    dlg.dismiss();
            }
        });
        TextView tv_cancel = (TextView) layout.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dlg != null)
                    dlg.dismiss();
            }
        });
        // The button listeners read dlg when tapped, so they dismiss the dialog built most
        // recently.
        dlg = builder.create();
        dlg.show();

    }
}
