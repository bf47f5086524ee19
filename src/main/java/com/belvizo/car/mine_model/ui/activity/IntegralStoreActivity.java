/*
 * Shows the points store as a two-column grid whose first row spans the full width, filled by one
 * Retrofit/RxJava request. The item click handler routes by login state and item type: with no
 * token it opens login, type "1" opens CommodityDetailActivity with the item in a Bundle, and type
 * "0" opens a confirmation dialog that posts the exchange. The balance arrives as a string extra
 * in score. It is reduced locally after each successful exchange or IntegraEvent and then pushed
 * to the adapter. EventBus registration and the Rx subscription last from onCreate until
 * onDestroy.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.global.test.success.RetrofitManager;
import com.belvizo.car.login_model.ui.activity.LoginActivity;
import com.belvizo.car.mine_model.bean.ExchangeGoodBean;
import com.belvizo.car.mine_model.bean.IntegralStoreBean;
import com.belvizo.car.mine_model.event.IntegraEvent;
import com.belvizo.car.mine_model.ui.adapter.IntegralStoreAdapter;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.jsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntegralStoreActivity extends BaseActivity {
    @InjectView(R.id.srl_layout)
    SmartRefreshLayout srl_layout;
    @InjectView(R.id.rv_integra_store)
    RecyclerView rv_integra_store;
    IntegralStoreAdapter integralStoreAdapter;

    /**
     * Backing list shared with the adapter by reference; onNext appends into it.
     */
    List<IntegralStoreBean.IntegralBean> caCheListEvaluate = new ArrayList<>();
    /**
     * The click handler reads this field, and onResume re-reads it, so a login finished on another
     * screen takes effect once this activity resumes.
     */
    String token;
    /**
     * Points balance kept as text; it must parse as an int for the subtractions in the exchange
     * callback and in changeIntegral, for example "500".
     */
    String score;
    /**
     * Holds the dialog most recently built; the OK and cancel handlers dismiss through this field.
     */
    AlertDialog dlg;
    /**
     * Captured in onSubscribe so that onDestroy can cancel a store request still in flight.
     */
    Disposable storeDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isa_layout);
        // Injection must come before initView, which uses rv_integra_store.
        ButterKnife.inject(this);
        token = SharedPrefHelper.getInstance(IntegralStoreActivity.this).getToken();
        initIntent();
        initView();
        initJiFenShangChengData();
        EventBus.getDefault().register(IntegralStoreActivity.this);
    }

    private void initIntent() {
        score = getIntent().getStringExtra("score");
    }

    @Override
    protected void onResume() {
        super.onResume();
        token = SharedPrefHelper.getInstance(IntegralStoreActivity.this).getToken();
        // Redraws the rows only when a token is present, for example after returning from the
        // login screen.
        if (!TextUtils.isEmpty(token)) {
            integralStoreAdapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        integralStoreAdapter = new IntegralStoreAdapter(IntegralStoreActivity.this, caCheListEvaluate, token, new IntegralStoreAdapter.OnClickInterFace() {
            @Override
            public void OnItemClickListener(final IntegralStoreBean.IntegralBean integralBean) {
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(IntegralStoreActivity.this, LoginActivity.class));
                } else if ("1".equals(integralBean.getType())) {//跳转页面
                    Intent intent = new Intent(IntegralStoreActivity.this, CommodityDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("integralBean", integralBean);
                    intent.putExtra("integra_bundle", bundle);
                    startActivity(intent);
                } else if ("0".equals(integralBean.getType())) {
                    showMyDialog(integralBean);
                }
            }
        }, score);
        rv_integra_store.setAdapter(integralStoreAdapter);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(IntegralStoreActivity.this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 returns the span count, 2, so the first item fills its row; every
                // later item takes one span, giving two per row.
                return position == 0 ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        rv_integra_store.setLayoutManager(gridLayoutManager);
    }

    public void initJiFenShangChengData() {
        // Fetches on the io thread and delivers on the main thread, since onNext touches the
        // adapter. Each call appends its rows to any already shown.
        RetrofitManager.createRetrofitApi()
                .jiFenShangCheng()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<IntegralStoreBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        storeDisposable = d;
                    }

                    @Override
                    public void onNext(IntegralStoreBean value) {
                        caCheListEvaluate.addAll(value.getData());
                        integralStoreAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure it only shows a toast; the list keeps whatever it already
                        // held.
                        Toasty.error(IntegralStoreActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds a custom confirm dialog that shows the item's point cost. OK posts accesstoken and
     * the item id to EXCHANGE_GOOD, and cancel only dismisses.
     */
    public void showMyDialog(final IntegralStoreBean.IntegralBean integralBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(IntegralStoreActivity.this);
        View layout = getLayoutInflater().inflate(R.layout.dialog_jifenduihuan_layout, null);
        builder.setView(layout);
        TextView tv_ok = (TextView) layout.findViewById(R.id.tv_ok);
        TextView tv_cancel = (TextView) layout.findViewById(R.id.tv_cancel);
        TextView tv_score = (TextView) layout.findViewById(R.id.tv_score);
        tv_score.setText("确定使用" + integralBean.getScore() + "积分兑换？");
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the token fresh at click time instead of using the field.
                String token = SharedPrefHelper.getInstance(IntegralStoreActivity.this).getToken();
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("accesstoken", token);
                map.put("id", integralBean.getId());

                HttpManager.getInstance().doPostObject(Contant.EXCHANGE_GOOD, map, new HttpManager.HttpCallback() {
                    @Override
                    public void onSuccess(String xdata) {
                        ExchangeGoodBean exchangeGoodBean = jsonUtils.parseJson(xdata, ExchangeGoodBean.class);
                        if ("0".equals(exchangeGoodBean.getErrCode())) {//请求接口成功
                            Toasty.success(IntegralStoreActivity.this, "兑换成功", Toast.LENGTH_SHORT, true).show();
                            // Deducts the cost locally: a balance of "500" and an item score of
                            // "120" give "380", which the adapter then receives.
                            score = "" + (Integer.parseInt(score) - Integer.parseInt(integralBean.getScore()));
                            integralStoreAdapter.setScore(score);

                        } else {
                            // Any other errCode shows the server's msg.
                            Toasty.error(IntegralStoreActivity.this, exchangeGoodBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        Toasty.error(IntegralStoreActivity.this, "兑换失败", Toast.LENGTH_SHORT).show();
                    }
                });
                // Dismissed right after posting, without waiting for the response, so the result
                // appears only as a toast.
                if (dlg != null) {
                    dlg.dismiss();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dlg != null) {
                    dlg.dismiss();
                }
            }
        });
        // Assigned before show so the click handlers, which run later, find it set.
        dlg = builder.create();
        dlg.show();
    }

    /**
     * Runs on the main thread because it updates the adapter; it subtracts the event's integra
     * value the same way a direct exchange does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeIntegral(IntegraEvent integraEvent) {
        score = "" + (Integer.parseInt(score) - Integer.parseInt(integraEvent.getIntegra()));
        integralStoreAdapter.setScore(score);
    }

    @Override
    public String activityGetText() {
        return "积分商城";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; disposing keeps onNext from touching the adapter
        // after the activity is destroyed.
        EventBus.getDefault().unregister(IntegralStoreActivity.this);
        if (storeDisposable != null) {
            storeDisposable.dispose();
        }
    }
}
