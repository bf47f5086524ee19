/*
 * Shows the user's vouchers in a list and lets the user pick one to apply against a price passed
 * in by the caller. onCreate builds the adapter over a shared list, reads the price extra, then
 * requests the voucher list. The network callback fills that list and toggles the empty-state
 * view. Tapping a voucher checks its status, type and minimum amount; if all pass, the voucher is
 * returned to the caller and the screen finishes.
 */
package com.belvizo.car.home_model.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.mine_model.bean.VoucherBean;
import com.belvizo.car.mine_model.ui.adapter.VoucherAdapter;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.jsonUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;

public class MyVoucherXiCheActivity extends BaseActivity {

    @Override
    public String activityGetText() {
        return "我的代金券";
    }


    @InjectView(R.id.ll_no_voucher)
    LinearLayout ll_no_voucher;

    @InjectView(R.id.rv_vocher)
    RecyclerView rv_vocher;

    private VoucherAdapter voucherAdapter;

    /**
     * The adapter is given this same list object, so initVoucherData appends to it and then
     * notifies the adapter rather than handing over a new list.
     */
    private ArrayList<VoucherBean.OneVoucherBean> chCheVoucherBeanArrayList = new ArrayList<>();

    String form_orderFillingActivity;

    /**
     * Price string from the "xichePrice" extra; the click handler compares only its whole-number
     * part with each voucher's minimum.
     */
    String xichePrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mva_layout);
        ButterKnife.inject(this);

        voucherAdapter = new VoucherAdapter(this, chCheVoucherBeanArrayList, new VoucherAdapter.OnItemClickListener() {
            @Override
            public void sendItem(VoucherBean.OneVoucherBean oneVoucherBean) {

                // Status "1" shows an expired toast and "2" an in-use toast. Any other status goes
                // on to the type check, and only type "-1" can be chosen.
                if ("1".equals(oneVoucherBean.getStatus())) {
                    Toasty.info(MyVoucherXiCheActivity.this, "代金券已过期", Toast.LENGTH_SHORT).show();
                } else if ("2".equals(oneVoucherBean.getStatus())) {
                    Toasty.info(MyVoucherXiCheActivity.this, "代金券使用中", Toast.LENGTH_SHORT).show();
                } else {
                    if (!"-1".equals(oneVoucherBean.getType())) {
                        Toasty.info(MyVoucherXiCheActivity.this, "代金券类型不匹配", Toast.LENGTH_SHORT).show();
                    } else {
                        // Keeps the text before the first '.', so a minimum of "30.00" becomes
                        // "30"; the amount must contain a dot for this cut to work.
                        String yuan = oneVoucherBean.getMinMoney().substring(0, oneVoucherBean.getMinMoney().indexOf("."));//要转成整数的元

                        if ("-1".equals(oneVoucherBean.getType())) {
                            // Only whole yuan are compared. A price of "25.50" gives 25, which is
                            // below 30, so the minimum-amount toast shows. A price of "30.00"
                            // gives 30 and passes.
                            if (Integer.parseInt(xichePrice.split("\\.")[0]) < Integer.parseInt(yuan)) {
                                Toasty.info(MyVoucherXiCheActivity.this, "洗车" + yuan + "可用", Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                // The voucher is wrapped in a Bundle under "OneVoucherBean", and
                                // that Bundle is stored as extra "OneVoucherBean_bundle", so the
                                // caller must unwrap both keys.
                                bundle.putSerializable("OneVoucherBean", oneVoucherBean);
                                intent.putExtra("OneVoucherBean_bundle", bundle);
                                // Result code 0 equals Activity.RESULT_CANCELED, so the caller has
                                // to read the returned intent without requiring RESULT_OK.
                                setResult(0, intent);
                                finish();
                            }
                        }
                    }
                }
            }
        });
        rv_vocher.setAdapter(voucherAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_vocher.setLayoutManager(linearLayoutManager);


        // initIntent runs before the request, so the price is already set by the time a voucher
        // can be tapped, which is only after the list loads.
        initIntent();
        initVoucherData();

    }

    private void initIntent() {

        xichePrice = getIntent().getStringExtra("xichePrice");

    }

    public void initVoucherData() {
        HashMap<String, Object> params = new HashMap<>();
        // The stored access token is the only request parameter.
        params.put("accesstoken", SharedPrefHelper.getInstance(this).getToken());
        HttpManager.getInstance().doPostObject(Contant.VOUCHER_LIST, params, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                VoucherBean voucherBean = jsonUtils.parseJson(xdata, VoucherBean.class);

                // Appends the three groups in the order data3, data2, data, which fixes their
                // order in the list.
                chCheVoucherBeanArrayList.addAll(voucherBean.getData3());
                chCheVoucherBeanArrayList.addAll(voucherBean.getData2());
                chCheVoucherBeanArrayList.addAll(voucherBean.getData());

                voucherAdapter.notifyDataSetChanged();
                // The empty-state layout is shown only when all three groups came back empty.
                ll_no_voucher.setVisibility(chCheVoucherBeanArrayList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(Exception e) {
                // Falls back to toString because getMessage can return null.
                Toasty.error(MyVoucherXiCheActivity.this, e.getMessage() != null ? e.getMessage() : e.toString(), Toast.LENGTH_SHORT, true).show();
            }
        });
    }

}
