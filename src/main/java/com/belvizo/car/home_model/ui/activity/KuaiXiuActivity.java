/*
 * Shows a list of stores fetched from the server and lets the user switch how they are ordered.
 * onCreate binds the views, builds the popup and the adapter, then posts the first request. Each
 * request sends the lon and lat held on MyApplication plus either a distance flag or a sort value.
 * On success the reply is parsed and a Handler copies the stores into the list the adapter shows.
 * Tapping a store opens its detail screen when a token is stored, and the login screen otherwise.
 */
package com.belvizo.car.home_model.ui.activity;

import android.content.Intent;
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

public class KuaiXiuActivity extends BaseActivity {

    @InjectView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    @InjectView(R.id.rv_integra_store)
    RecyclerView rvIntegraStore;

    @InjectView(R.id.progressBar)
    ProgressBar progressBar;

    CarWashAdapter carWashAdapter;
    /**
     * Shared with the adapter: the Handler clears and refills this same list instance, so
     * replacing the instance would leave the adapter showing the old one.
     */
    List<XCStoreBean.DataBean> caCheListEvaluate = new ArrayList<>();
    XCStoreBean xcStoreBean;

    String token;

    private SlideFromTopPopup slideFromTopPopup;
    /**
     * A value of "0" asks for distance ordering; any other value makes the request send rightType
     * as the sort instead.
     */
    private String selectType = "0";
    /**
     * Set by the popup: choice "0" maps to sort "1" and choice "1" to sort "2"; any other choice
     * leaves it unchanged.
     */
    private String rightType = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cwa_layout);
        ButterKnife.inject(this);

        initView();

        initXiCheData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume rather than once, so after returning from the login screen the next
        // item click goes to the detail page.
        token = SharedPrefHelper.getInstance(this).getToken();
    }

    private void initView() {
        text_right.setVisibility(View.VISIBLE);
        text_right.setText("加盟");
        text_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KuaiXiuActivity.this, JoinUsOtherActivity.class);
                intent.putExtra("id", "1");
                startActivity(intent);
            }
        });

        // A popup choice only changes rightType, and the request uses rightType only while
        // selectType is not "0".
        slideFromTopPopup = new SlideFromTopPopup(this, new SlideFromTopPopup.OnClickInterFace() {
            @Override
            public void OnShaiXuanListener(String select) {
                if ("0".equals(select)) {
                    rightType = "1";
                } else if ("1".equals(select)) {
                    rightType = "2";
                }
                initXiCheData();
            }
        });

        srlLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(false)
                .setColorSchemeColors(getResources().getColor(R.color.tomato_yellow)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvIntegraStore.setLayoutManager(linearLayoutManager);
        carWashAdapter = new CarWashAdapter(this, caCheListEvaluate, slideFromTopPopup, new CarWashAdapter.OnClickInterFace() {
            @Override
            public void OnItemClickListener(XCStoreBean.DataBean dataBean) {
                // An empty or null token counts as logged out.
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(KuaiXiuActivity.this, LoginActivity.class));
                } else {
                    Intent intent = new Intent(KuaiXiuActivity.this, KuaiXiuDetailActivity.class);
                    intent.putExtra("storeId", dataBean.getId());
                    startActivity(intent);
                }
            }

            @Override
            public void OnShaiXuanListener(String select) {
                // Any value other than "0" switches the request from distance mode to sort mode.
                selectType = select;
                initXiCheData();
            }
        });

        rvIntegraStore.setAdapter(carWashAdapter);

    }

    public void initXiCheData() {
        progressBar.setVisibility(View.VISIBLE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("lon", MyApplication.lon);
        map.put("lat", MyApplication.lat);
        // Example: selectType "0" sends isDistance=1 and no sort; selectType "1" with rightType
        // "2" sends sort=2 and no isDistance.
        if ("0".equals(selectType)) {
            map.put("isDistance", "1");
        } else {
            map.put("sort", rightType);
        }
        Logger.d(map);
        HttpManager.getInstance().doPostObject(Contant.KXLM, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                // The callback only parses the reply and posts a message; the shared list itself
                // is changed only in handleMessage, on the thread that created the Handler.
                xcStoreBean = jsonUtils.parseJson(xdata, XCStoreBean.class);
                handler.sendEmptyMessage(0);
                progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFail(Exception e) {
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A failed parse or a reply without data leaves the current list on screen.
            if (xcStoreBean == null || xcStoreBean.getData() == null) {
                return;
            }
            // Clearing before adding replaces the list rather than appending, so repeated requests
            // don't duplicate stores.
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
        return "快修联盟";
    }

    @Override
    public String activityGetRigetText() {
        return "加盟";
    }
}
