/*
 * Displays one exchange order's details. The launching intent carries a bundle under
 * OneRecordBean_Intent holding a serialized ExchangeRecordBean.OneRecordBean. onCreate copies the
 * order number, goods name and address fields into five labelled text views bound by ButterKnife.
 * Nothing on this screen is edited or sent back.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.mine_model.bean.ExchangeRecordBean;

public class RecordDetailActivity extends BaseActivity {

    @InjectView(R.id.tv_orderNum)
    TextView tv_orderNum;  //订单编号
    @InjectView(R.id.tv_gname)
    TextView tv_gname;  //兑换物品
    @InjectView(R.id.tv_uname)
    TextView tv_uname;  //收货人
    @InjectView(R.id.tv_moblie)
    TextView tv_moblie; //联系电话
    @InjectView(R.id.tv_address)
    TextView tv_address;  //收货地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeac_layout);
        ButterKnife.inject(this);
        // The bundle, the bean and its goods and address objects are all dereferenced without
        // checks, so the launcher must supply every one of them.
        Bundle bundle = getIntent().getBundleExtra("OneRecordBean_Intent");
        final ExchangeRecordBean.OneRecordBean oneRecordBean = (ExchangeRecordBean.OneRecordBean) bundle.getSerializable("OneRecordBean");
        tv_orderNum.setText("订单编号：" + oneRecordBean.getOrderNum());
        tv_gname.setText("兑换物品：" + oneRecordBean.getGoods().getName());
        tv_uname.setText("收货人：" + oneRecordBean.getAddress().getName());
        tv_moblie.setText("联系电话：：" + oneRecordBean.getAddress().getMobile());
        // City and street address are joined with no separator between them.
        tv_address.setText("收货地址：" + oneRecordBean.getAddress().getCity() + oneRecordBean.getAddress().getAddress());

    }

    @Override
    public String activityGetText() {
        return "订单详细";
    }


}
