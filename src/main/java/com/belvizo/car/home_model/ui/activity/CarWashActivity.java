/*
 * Lists car wash stores fetched from Contant.XCLB, ordered by distance or by a sort key.
 * initXiCheData posts the current location and sort choice. Its success callback parses the reply
 * into xcStoreBean and signals the handler, which refills the list shared with the adapter.
 * Tapping a store opens its detail with the store id, or opens login when no token is stored. The
 * right title button opens JoinUsOtherActivity with id "1".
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

/**
 * 洗车
 */
public class CarWashActivity extends BaseActivity {

    /**
     * The same list object is given to CarWashAdapter, and the handler refills it in place before
     * notifyDataSetChanged.
     */
    List<XCStoreBean.DataBean> caCheListEvaluate = new ArrayList<>();
    CarWashAdapter carWashAdapter;
    @InjectView(R.id.rv_integra_store)
    RecyclerView rvIntegraStore;
    @InjectView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @InjectView(R.id.progressBar)
    ProgressBar progressBar;
    XCStoreBean xcStoreBean;
    /**
     * Read again from SharedPrefHelper on every onResume, so the login check on item taps uses the
     * value from when the screen last came forward.
     */
    String token;
    private SlideFromTopPopup slideFromTopPopup;
    /**
     * "0" requests distance ordering. Any other value, set through the adapter's filter callback,
     * sends rightType as the sort instead.
     */
    private String selectType = "0";
    /**
     * Sort value used when selectType is not "0". Popup choice "0" maps to "1" and "1" maps to
     * "2". Any other choice leaves it as it was.
     */
    private String rightType = "1";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cwa_layout);
        ButterKnife.inject(this);
        // initView creates carWashAdapter, which the handler uses once the first reply arrives, so
        // it must run before initXiCheData.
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
                Intent intent=new Intent(CarWashActivity.this,JoinUsOtherActivity.class);
                intent.putExtra("id","1");
                startActivity(intent);
            }
        });
        slideFromTopPopup = new SlideFromTopPopup(this, new SlideFromTopPopup.OnClickInterFace() {
            @Override
            public void OnShaiXuanListener(String type) {
                // For example, choosing "1" sets rightType to "2" and reloads. selectType is not
                // changed, so the new sort only takes effect while it is not "0".
                if ("0".equals(type)) {//地理位置
                    rightType = "1";
                } else if ("1".equals(type)) {//评价高低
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
                // A null or empty token opens login instead of the store. From API 21 on it uses a
                // scene transition, which ActivityOptions supports only from that level.
                if (TextUtils.isEmpty(token)) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        startActivity(new Intent(CarWashActivity.this, LoginActivity.class), ActivityOptions.makeSceneTransitionAnimation(CarWashActivity.this).toBundle());
                    } else {
                        startActivity(new Intent(CarWashActivity.this, LoginActivity.class));
                    }
                } else {
                    Intent intent = new Intent(CarWashActivity.this, CarWashDetailActivity.class);
                    // CarWashDetailActivity reads this extra with getStringExtra("storeId").
                    intent.putExtra("storeId", integralBean.getId());
                    startActivity(intent);
                }
            }

            @Override
            public void OnShaiXuanListener(String type) {
                selectType = type;
                initXiCheData();
            }
        });
        rvIntegraStore.setAdapter(carWashAdapter);
    }

    public void initXiCheData() {
        progressBar.setVisibility(View.VISIBLE);
        HashMap<String, Object> objMap = new HashMap<>();
        // lon and lat are read from static MyApplication fields at call time and are sent
        // whichever ordering is chosen.
        objMap.put("lon", MyApplication.lon);
        objMap.put("lat", MyApplication.lat);
        // Example: selectType "0" sends isDistance="1" and no sort. selectType "2" with rightType
        // "2" sends sort="2" and no isDistance.
        if ("0".equals(selectType)) {
            objMap.put("isDistance", "1");
        } else {
            objMap.put("sort", rightType);
        }
        Logger.d(objMap);
        HttpManager.getInstance().doPostObject(Contant.XCLB, objMap, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                xcStoreBean = jsonUtils.parseJson(xdata, XCStoreBean.class);
                // Only an empty message is sent. The handler reads the parsed result back from
                // xcStoreBean, so that field carries the data from the callback to the list
                // update.
                handler.sendEmptyMessage(0);
                progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFail(Exception e) {
                // On failure the list keeps its previous contents and only the progress bar is
                // hidden.
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the activity. It ignores msg.what and replaces the list contents with xcStoreBean's data.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String activityGetText() {
        return "精品洗车";
    }

    @Override
    public String activityGetRigetText() {
        return "加盟";
    }
}
