/*
 * Lists the user's vouchers and, when opened from order filling, lets the user pick one for that
 * order. onCreate builds the adapter with a click handler, then initIntent reads the launch extras
 * and sums the selected goods' prices per service category, and initVoucherData fetches the
 * vouchers into the list the adapter shows. A click is acted on only in pick mode; it rejects
 * expired, in-use or unmatched vouchers and those whose minimum spend exceeds the matching
 * category total, and otherwise returns the voucher as the activity result and closes.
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
import com.belvizo.car.model.SmartMainTianBean;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.jsonUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;

public class MyVoucherActivity extends BaseActivity {

    @InjectView(R.id.ll_no_voucher)
    LinearLayout ll_no_voucher;
    @InjectView(R.id.rv_vocher)
    RecyclerView rv_vocher;

    private VoucherAdapter voucherAdapter;
    /**
     * Passed to the adapter at creation; the network callback appends to this same list and then
     * notifies the adapter.
     */
    private ArrayList<VoucherBean.OneVoucherBean> chCheVoucherBeanArrayList = new ArrayList<>();
    /**
     * Non-empty only when launched from order filling; it switches the list from view-only to pick
     * mode.
     */
    String form_orderFillingActivity;

    private ArrayList<SmartMainTianBean.OneItemBean> list;
    /**
     * Per-category totals of the selected goods in whole units, built by initIntent and compared
     * with a voucher's minimum spend on click.
     */
    public int jiyouMoney;
    public int baoyangMoney;
    public int yanghuMoney;
    public int weixiuMoney ;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mva_layout);
        ButterKnife.inject(this);
         voucherAdapter = new VoucherAdapter(MyVoucherActivity.this,chCheVoucherBeanArrayList, new VoucherAdapter.OnItemClickListener() {
            @Override
            public void sendItem(VoucherBean.OneVoucherBean item) {
                // Clicks do nothing in plain browsing mode.
                if(!TextUtils.isEmpty(form_orderFillingActivity)){
                    if("1".equals(item.getStatus())){
                        Toasty.info(MyVoucherActivity.this,"代金券已过期",Toast.LENGTH_SHORT).show();
                    }else if("2".equals(item.getStatus())){
                        Toasty.info(MyVoucherActivity.this,"代金券使用中",Toast.LENGTH_SHORT).show();
                    }else {
                        // Only types 0, 2, 4 and 5 are usable here; type 5 has no spending
                        // threshold below, so it is accepted as soon as its status allows.
                        if("0".equals(item.getType())||"2".equals(item.getType())
                                ||"4".equals(item.getType())||"5".equals(item.getType())){
                            // Keeps the integer part of the minimum, e.g. "200.00" becomes "200";
                            // the value must contain a dot or substring throws.
                            String  substring = item.getMinMoney().substring(0, item.getMinMoney().indexOf("."));
                            // Type 0 is checked against oil plus maintenance combined: with 120
                            // and 60 selected and a minimum of 200, 180 < 200, so the threshold
                            // toast is shown.
                            if ("0".equals(item.getType())&&(jiyouMoney+baoyangMoney)<Integer.parseInt(substring)){
                                Toasty.info(MyVoucherActivity.this,"保养满"+substring+"可用",Toast.LENGTH_SHORT).show();
                            }else if ("4".equals(item.getType())&&(yanghuMoney)<Integer.parseInt(substring)){
                                Toasty.info(MyVoucherActivity.this,"养护满"+substring+"可用",Toast.LENGTH_SHORT).show();
                            }else if ("2".equals(item.getType())&&(weixiuMoney)<Integer.parseInt(substring)){
                                Toasty.info(MyVoucherActivity.this,"维修满"+substring+"可用",Toast.LENGTH_SHORT).show();
                            }else {
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("OneVoucherBean", item);
                                intent.putExtra("OneVoucherBean_bundle", bundle);
                                // Returns the voucher inside a bundle under these two keys, with
                                // result code 0, then closes this screen.
                                setResult(0, intent);
                                finish();
                            }
                        }else {
                            Toasty.info(MyVoucherActivity.this,"代金券类型不匹配",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
        rv_vocher.setAdapter(voucherAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_vocher.setLayoutManager(linearLayoutManager);
        // Runs after the adapter exists but before any data arrives, so mode and totals are set
        // before a click can be handled.
        initIntent();
        initVoucherData();
    }

    private void initIntent() {
        Intent intent = getIntent();
        if(intent!=null){
            form_orderFillingActivity = intent.getStringExtra("Form_OrderFillingActivity");
            if(!TextUtils.isEmpty(form_orderFillingActivity)){
                // In pick mode the selected-goods extra is required, since the loop below calls
                // size on it.
                list = (ArrayList<SmartMainTianBean.OneItemBean>) intent.getSerializableExtra("selected_goods");
                for (int i = 0; i <list.size() ; i++) {
                    // Goods whose class name matches none of the four categories are not counted.
                    if (list.get(i).getClassName().equals("机油")){
                        SmartMainTianBean.OneItemBean oneItemBean = list.get(i);
                        // Oil sums like the other categories.
                        // Each amount is rounded first, so 59.5 counts as 60.
                        jiyouMoney += Math.round(oneItemBean.getServiceItemBean().getmoney());
                    }else if (list.get(i).getClassName().equals("保养")){
                        SmartMainTianBean.OneItemBean oneItemBean = list.get(i);
                        baoyangMoney += Math.round(oneItemBean.getServiceItemBean().getmoney());
                    }else if (list.get(i).getClassName().equals("养护")){
                        SmartMainTianBean.OneItemBean oneItemBean = list.get(i);
                        yanghuMoney += Math.round(oneItemBean.getServiceItemBean().getmoney());
                    }else if (list.get(i).getClassName().equals("维修")){
                        SmartMainTianBean.OneItemBean oneItemBean = list.get(i);
                        weixiuMoney += Math.round(oneItemBean.getServiceItemBean().getmoney());
                    }
                }
            }
        }
    }



    public void initVoucherData(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("accesstoken", SharedPrefHelper.getInstance(this).getToken());
        HttpManager.getInstance().doPostObject(Contant.VOUCHER_LIST, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                VoucherBean voucherBean = jsonUtils.parseJson(xdata, VoucherBean.class);
                // Appends the three response groups in a fixed order, data3, then data2, then
                // data, which is the order they are shown in.
                chCheVoucherBeanArrayList.addAll(voucherBean.getData3());
                chCheVoucherBeanArrayList.addAll(voucherBean.getData2());
                chCheVoucherBeanArrayList.addAll(voucherBean.getData());
                voucherAdapter.notifyDataSetChanged();
                // The empty-state layout shows only when all three groups were empty.
                ll_no_voucher.setVisibility(chCheVoucherBeanArrayList.isEmpty() ? View.VISIBLE : View.GONE);
            }
            @Override
            public void onFail(Exception e) {
                // Falls back to the exception's string form when it has no message.
                Toasty.error(MyVoucherActivity.this, e.getMessage() != null ? e.getMessage() : e.toString(), Toast.LENGTH_SHORT, true).show();
            }
        });
    }

    @Override
    public String activityGetText() {
        return "我的代金券";
    }
}
