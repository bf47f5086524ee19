/*
 * Lists the user's vouchers and, when opened from order filling, lets one be picked for the order,
 * checking its minimum spend against category prices the caller passes as a string array. onCreate
 * creates the adapter and its click handler, initIntent stores the launch extras, and
 * initVoucherData loads the vouchers into the shared list. A valid pick is returned as the
 * activity result and the screen closes; rejected picks only show a toast.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

public class MyVoucherOrderActivity extends BaseActivity {

    @InjectView(R.id.ll_no_voucher)
    LinearLayout ll_no_voucher;
    @InjectView(R.id.rv_vocher)
    RecyclerView rv_vocher;

    private VoucherAdapter voucherAdapter;
    private ArrayList<VoucherBean.OneVoucherBean> chCheVoucherBeanArrayList = new ArrayList<>();
    /**
     * Set from the launch intent; when empty, clicks on vouchers are ignored.
     */
    String form_orderFillingActivity;

    /**
     * Per-category totals as whole-number strings; indexes 0 and 1 are summed for type 0, index 2
     * is used for type 4, 3 for type 2 and 4 for type 3.
     */
    String priceArrayLists [];


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mva_layout);
        ButterKnife.inject(this);
         voucherAdapter = new VoucherAdapter(MyVoucherOrderActivity.this,chCheVoucherBeanArrayList, new VoucherAdapter.OnItemClickListener() {
            @Override
            public void sendItem(VoucherBean.OneVoucherBean item) {
                if(!TextUtils.isEmpty(form_orderFillingActivity)){
                    if("1".equals(item.getStatus())){
                        Toasty.info(MyVoucherOrderActivity.this,"代金券已过期",Toast.LENGTH_SHORT).show();
                    }else if("2".equals(item.getStatus())){
                        Toasty.info(MyVoucherOrderActivity.this,"代金券使用中",Toast.LENGTH_SHORT).show();
                    }else {
                        // Type 3 is accepted here as well, alongside 0, 2, 4 and 5; type 5 has no
                        // threshold check below.
                        if("3".equals(item.getType())||"0".equals(item.getType())||"2".equals(item.getType())
                                ||"4".equals(item.getType())||"5".equals(item.getType())){
                            String  substring = item.getMinMoney().substring(0, item.getMinMoney().indexOf("."));
                            // Each price goes through parseInt, so entries must be plain integers
                            // such as "150"; with 100 and 50 and a minimum of "200.00", 150 < 200
                            // and the threshold toast appears.
                            if ("0".equals(item.getType())&&Integer.parseInt(priceArrayLists[0])+Integer.parseInt(priceArrayLists[1])<Integer.parseInt(substring)){
                                Toasty.info(MyVoucherOrderActivity.this,"保养满"+substring+"可用",Toast.LENGTH_SHORT).show();
                            }else if ("4".equals(item.getType())&&Integer.parseInt(priceArrayLists[2])<Integer.parseInt(substring)){
                                Toasty.info(MyVoucherOrderActivity.this,"养护满"+substring+"可用",Toast.LENGTH_SHORT).show();
                            }else if ("2".equals(item.getType())&&Integer.parseInt(priceArrayLists[3])<Integer.parseInt(substring)){
                                Toasty.info(MyVoucherOrderActivity.this,"维修满"+substring+"可用",Toast.LENGTH_SHORT).show();
                            }else if ("3".equals(item.getType())&&Integer.parseInt(priceArrayLists[4])<Integer.parseInt(substring)){
                                Toasty.info(MyVoucherOrderActivity.this,"钣金喷漆"+substring+"可用",Toast.LENGTH_SHORT).show();
                            }else {
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("OneVoucherBean", item);
                                intent.putExtra("OneVoucherBean_bundle", bundle);
                                // Sends the voucher back in a bundle under these keys with result
                                // code 0 before finishing.
                                setResult(0, intent);
                                finish();
                            }
                        }else {
                            Toasty.info(MyVoucherOrderActivity.this,"代金券类型不匹配",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
        rv_vocher.setAdapter(voucherAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_vocher.setLayoutManager(linearLayoutManager);
        initIntent();
        initVoucherData();
    }

    private void initIntent() {
        Intent intent = getIntent();
        if(intent!=null){
            form_orderFillingActivity = intent.getStringExtra("Form_OrderFillingActivity");
            // Null if the caller did not pass it; it is first read when a voucher with a threshold
            // is clicked.
            priceArrayLists = intent.getStringArrayExtra("priceArrayList");
        }
    }



    public void initVoucherData(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("accesstoken", SharedPrefHelper.getInstance(this).getToken());
        HttpManager.getInstance().doPostObject(Contant.VOUCHER_LIST, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                VoucherBean voucherBean = jsonUtils.parseJson(xdata, VoucherBean.class);
                // Appended in a fixed order, data3, then data2, then data, to the list the adapter
                // renders.
                chCheVoucherBeanArrayList.addAll(voucherBean.getData3());
                chCheVoucherBeanArrayList.addAll(voucherBean.getData2());
                chCheVoucherBeanArrayList.addAll(voucherBean.getData());
                voucherAdapter.notifyDataSetChanged();
                // Shows the empty-state layout only when no vouchers came back.
                ll_no_voucher.setVisibility(chCheVoucherBeanArrayList.isEmpty() ? View.VISIBLE : View.GONE);
            }
            @Override
            public void onFail(Exception e) {
                // Uses the exception message, or its string form when the message is null.
                Toasty.error(MyVoucherOrderActivity.this, e.getMessage() != null ? e.getMessage() : e.toString(), Toast.LENGTH_SHORT, true).show();
            }
        });
    }

    @Override
    public String activityGetText() {
        return "我的代金券";
    }
}
