/*
 * Lists the user's cars in one of two modes chosen by the "from" extra. From StoreDetailsActivity,
 * it loads the ZCWDC result for a store id into SupportMyCar; otherwise it loads QUERYMYCAR into
 * MyCarAdapter. Both loaders show ll_loading during the request and set carEmptyLayout and
 * errorLayout from the result. The error-retry tap and the "shuaxin" EventBus string pick the
 * loader by the same test on from. toupdateFirstCar posts a map built by the caller and reloads
 * the plain list.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.global.MyApplication;
import com.belvizo.car.login_model.ui.activity.LoginActivity;
import com.belvizo.car.model.MyCarInfo;
import com.belvizo.car.model.SupportMyCarInfo;
import com.belvizo.car.ui.adapter.MyCarAdapter;
import com.belvizo.car.ui.adapter.SupportMyCar;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.jsonUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyCarActivity extends BaseActivity {

    @InjectView(R.id.rl_mycar)
    RecyclerView rlMycar;
    @InjectView(R.id.bt_toadd)
    Button btToadd;
    @InjectView(R.id.error_layout)
    RelativeLayout errorLayout;
    @InjectView(R.id.car_empty_layout)
    RelativeLayout carEmptyLayout;
    @InjectView(R.id.rl_addcar)
    RelativeLayout rlAddcar;
    @InjectView(R.id.ll_loading)
    LinearLayout ll_loading;
    private MyCarAdapter mycarAdapter;
    private SupportMyCar supportMyCar;
    private String from;
    /**
     * True when the screen is used to pick a car; only then is carid read.
     */
    private boolean toselect = false;
    /**
     * Stays -1 unless toselect is set and a "carid" extra is present; both adapters receive it.
     */
    private int id = -1;
    private int storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_car);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        toselect = intent.getBooleanExtra("toselect", false);
        from = intent.getStringExtra("from");
        if (toselect) {
            id = intent.getIntExtra("carid", -1);
        }
        mycarAdapter = new MyCarAdapter(this, toselect, id);
        supportMyCar = new SupportMyCar(this, id);
        rlMycar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The intent must carry "from", because it is compared directly here and in every reload
        // path.
        if (from.equals("StoreDetailsActivity")) {
            // Defaults to -1 when absent; sent as a string, so store 12 becomes "12".
            storeId = intent.getIntExtra("storeId", -1);
            rlMycar.setAdapter(supportMyCar);
            datastoredata();
        } else {
            rlMycar.setAdapter(mycarAdapter);
            data();
        }

        // Registered after the first load has started, so only later "shuaxin" events trigger
        // reloads.
        EventBus.getDefault().register(this);
    }

    @Override
    public String activityGetText() {
        return "我的车";
    }

    private void datastoredata() {
        ll_loading.setVisibility(View.VISIBLE);
        HashMap<String, Object> map = new HashMap<String, Object>();
        String token = SharedPrefHelper.getInstance(MyCarActivity.this).getToken();
        map.put("accesstoken", token);
        map.put("id", "" + storeId);

        HttpManager.getInstance().doPostObject(Contant.ZCWDC, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                SupportMyCarInfo data = jsonUtils.parseJson(xdata, SupportMyCarInfo.class);
                if (data.getErrCode() == 0) {
                    // Shows the empty layout only when both the buzhichi and zhichi lists are
                    // empty; the data reaches the adapter either way.
                    if (data.getBuzhichi().size() <= 0 && data.getZhichi().size() <= 0) {
                        supportMyCar.setData(data);
                        carEmptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        supportMyCar.setData(data);
                        carEmptyLayout.setVisibility(View.GONE);
                    }
                    errorLayout.setVisibility(View.GONE);
                }
                // errCode 2 opens LoginActivity with request code 0; the loading indicator is
                // hidden on every successful response.
                if (data.getErrCode() == 2) {
                    Intent intent = new Intent(MyCarActivity.this, LoginActivity.class);
                    MyCarActivity.this.startActivityForResult(intent, 0);
                }
                ll_loading.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception e) {
                errorLayout.setVisibility(View.VISIBLE);
                ll_loading.setVisibility(View.GONE);
            }
        });
    }

    public void data() {
        ll_loading.setVisibility(View.VISIBLE);
        HashMap<String, Object> map = new HashMap<String, Object>();
        String token = SharedPrefHelper.getInstance(MyCarActivity.this).getToken();
        map.put("accesstoken", token);
        HttpManager.getInstance().doPostObject(Contant.QUERYMYCAR, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                MyCarInfo data = jsonUtils.parseJson(xdata, MyCarInfo.class);
                // A nonzero errCode leaves the empty and error layouts as they were and only hides
                // the spinner.
                if (data.getErrCode() == 0) {
                    if (data != null && data.getData().size() > 0) {
                        mycarAdapter.setData(data);
                        carEmptyLayout.setVisibility(View.GONE);
                    } else {
                        // Clears the app-wide MyApplication.ishaveCar flag when the list is empty;
                        // nothing here sets it back to true.
                        MyApplication.ishaveCar = false;
                        mycarAdapter.setData(data);
                        carEmptyLayout.setVisibility(View.VISIBLE);
                    }
                    errorLayout.setVisibility(View.GONE);
                }
                ll_loading.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception e) {
                carEmptyLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                ll_loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reacts only to the exact string "shuaxin" and ignores any other String event.
     */
    @Subscribe
    public void onReceiveEvent(String event) {
        if (event.equals("shuaxin")) {
            if (from.equals("StoreDetailsActivity")) {
                datastoredata();
            } else {
                data();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.car_empty_layout, R.id.bt_toadd, R.id.iv_error})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_error:
                if (from.equals("StoreDetailsActivity")) {
                    datastoredata();
                } else {
                    data();
                }
                break;
            case R.id.bt_toadd:
                intent = new Intent(this, SelectPinPai_Activity.class);
                startActivity(intent);
                break;
            case R.id.car_empty_layout:
                Intent inttent = new Intent(this, SelectPinPai_Activity.class);
                startActivity(inttent);

                break;
        }
    }


    /**
     * The caller supplies the whole request map, token included. A failure is ignored, and a
     * success reloads the QUERYMYCAR list whatever the from mode.
     */
    public void toupdateFirstCar(HashMap<String, Object> map) {

        HttpManager.getInstance().doPostObject(Contant.REFRESHMyCar, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                data();
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 101 with a true "boolean" extra triggers a reload, and that reload is
        // always the store-support list.
        if (resultCode == 101) {
            boolean aBoolean = data.getBooleanExtra("boolean", false);
            if (aBoolean) {
                datastoredata();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
