/*
 * Shows a list of stores near the device and lets the user re-sort it or open one store. onCreate
 * binds the views and builds the sort popup and the list adapter in initView, then calls
 * initXiCheData. initXiCheData posts the stored longitude and latitude plus a sort choice, and its
 * success callback hands the parsed reply to handler. handler copies the reply's data into
 * caCheListEvaluate, the list given to the adapter, and notifies the adapter. selectType and
 * rightType are shared state that every request reads; the adapter and popup callbacks change
 * them, and each change triggers a reload.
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
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.global.MyApplication;
import com.belvizo.car.global.test.SlideFromTopPopup;
import com.belvizo.car.home_model.bean.XCStoreBean;
import com.belvizo.car.home_model.ui.adapter.CarWashAdapter;
import com.belvizo.car.login_model.ui.activity.LoginActivity;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.jsonUtils;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MeiRongActivity extends BaseActivity {
    @InjectView(R.id.rv_integra_store)
    RecyclerView rvIntegraStore;
    @InjectView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    CarWashAdapter carWashAdapter;
    List<XCStoreBean.DataBean> caCheListEvaluate = new ArrayList<>();
    @InjectView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * "0" makes initXiCheData ask for distance order. Any other value, set by the adapter's filter
     * callback, sends rightType as the sort instead.
     */
    private String selectType = "0";
    /**
     * Sort code sent when selectType is not "0". Popup type "0" maps to "1", and popup type "1"
     * maps to "2".
     */
    private String rightType = "1";

    XCStoreBean xcStoreBean;
    private SlideFromTopPopup slideFromTopPopup;
    /**
     * Read in onResume rather than onCreate, so a login finished on another screen counts when the
     * user comes back.
     */
    String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cwa_layout);
        // Views must be bound before initView and initXiCheData, because both touch srlLayout,
        // rvIntegraStore or progressBar.
        ButterKnife.inject(this);
        initView();
        initXiCheData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        token = SharedPrefHelper.getInstance(this).getToken();

    }

    private void initView() {
        text_right.setVisibility(View.VISIBLE);
        text_right.setText("加盟");
        text_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MeiRongActivity.this, JoinUsOtherActivity.class);
                intent.putExtra("id", "1");
                startActivity(intent);
            }
        });

        // Built before the adapter because the adapter receives it. A chosen type other than "0"
        // or "1" leaves rightType unchanged but still reloads.
        slideFromTopPopup = new SlideFromTopPopup(this, new SlideFromTopPopup.OnClickInterFace() {
            @Override
            public void OnShaiXuanListener(String type) {
                if ("0".equals(type)) {
                    rightType = "1";

                } else if ("1".equals(type)) {
                    rightType = "2";
                }
                initXiCheData();
            }
        });

        srlLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(false).setColorSchemeColors(getResources().getColor(R.color.tomato_yellow)));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvIntegraStore.setLayoutManager(linearLayoutManager);
        carWashAdapter = new CarWashAdapter(this, caCheListEvaluate, slideFromTopPopup, new CarWashAdapter.OnClickInterFace() {
            @Override
            public void OnItemClickListener(XCStoreBean.DataBean integralBean) {
                // Without a token the user is sent to LoginActivity instead. From API 21 it starts
                // for a result with request code 2 and a scene transition; below that it starts
                // without a result.
                if (TextUtils.isEmpty(token)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        startActivityForResult(new Intent(MeiRongActivity.this, LoginActivity.class), 2, ActivityOptions.makeSceneTransitionAnimation(MeiRongActivity.this).toBundle());
                    } else {
                        startActivity(new Intent(MeiRongActivity.this, LoginActivity.class));
                    }
                } else {
                    Intent intent = new Intent(MeiRongActivity.this, CarWashDetailActivity.class);
                    intent.putExtra("storeId", integralBean.getId());
                    startActivity(intent);
                }
            }

            @Override
            public void OnShaiXuanListener(String type) {
                // The adapter reports the filter choice here. Storing it before the reload lets
                // initXiCheData choose between isDistance and sort.
                selectType = type;
                initXiCheData();

            }
        });
        rvIntegraStore.setAdapter(carWashAdapter);
    }


    /**
     * Every message is handled the same way: the whole list is replaced with xcStoreBean's data,
     * so a reload never appends to older results.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            caCheListEvaluate.clear();
            caCheListEvaluate.addAll(xcStoreBean.getData());
            carWashAdapter.notifyDataSetChanged();
        }
    };

    public void initXiCheData() {
        progressBar.setVisibility(View.VISIBLE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("lon", MyApplication.lon);
        map.put("lat", MyApplication.lat);
        // Example: selectType "0" sends isDistance=1 and no sort. selectType "1" after popup type
        // "1" sends sort=2 and no isDistance.
        if ("0".equals(selectType)) {
            map.put("isDistance", "1");
        } else {
            map.put("sort", rightType);
        }
        Logger.d(map);
        HttpManager.getInstance().doPostObject(Contant.MRLM, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {

                xcStoreBean = jsonUtils.parseJson(xdata, XCStoreBean.class);
                // The parsed bean stays in the field and the message carries no data, so handler
                // reads xcStoreBean when it runs.
                handler.sendEmptyMessage(0);
                progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFail(Exception e) {
                // On failure the list keeps its previous contents; only the progress bar is
                // hidden.
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public String activityGetText() {
        return "美容联盟";
    }

    @Override
    public String activityGetRigetText() {
        return "加盟";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
}
