/*
 * Lets a user place and pay for one car-wash service at a store. onCreate inflates the layout and
 * injects the views, then runs initIntent before initView, because initView reads the two beans
 * that initIntent takes from the incoming bundle. All clicks go through onViewClicked: the
 * plate-prefix text opens a bottom-sheet picker, the voucher row starts the voucher list for a
 * result, and the pay button validates the form and posts the order through initXiCheData. A
 * successful order opens the payment screen for a result. onActivityResult then either moves on to
 * CarWashActivity after payment or applies a chosen voucher to the displayed price.
 */
package com.belvizo.car.home_model.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.bean.XCDingDanBean;
import com.belvizo.car.home_model.bean.XCStoreDetailBean;
import com.belvizo.car.home_model.ui.adapter.QuSelectAdapter;
import com.belvizo.car.mine_model.bean.VoucherBean;
import com.belvizo.car.utils.CommonUtil;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.StringUtil;
import com.belvizo.car.utils.jsonUtils;
import com.flipboard.bottomsheet.BottomSheetLayout;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

public class CarWash_Pay_Activity extends BaseActivity {
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_dizhi)
    TextView tvDizhi;
    @InjectView(R.id.tv_juli)
    TextView tvJuli;
    @InjectView(R.id.llll)
    LinearLayout llll;
    @InjectView(R.id.tv_car_city)
    TextView tvCarCity;
    @InjectView(R.id.et_chepai)
    EditText etChepai;
    @InjectView(R.id.et_lianxiren)
    EditText etLianxiren;
    @InjectView(R.id.et_phone)
    EditText etPhone;
    @InjectView(R.id.tv_youhuijuan)
    TextView tvYouhuijuan;
    @InjectView(R.id.ll_youhuijuan)
    LinearLayout llYouhuijuan;
    @InjectView(R.id.tv_money)
    TextView tvMoney;
    @InjectView(R.id.tv_yuanjia)
    TextView tvYuanjia;
    @InjectView(R.id.tv_type)
    TextView tvType;
    @InjectView(R.id.tv_zhifu)
    TextView tvZhifu;
    @InjectView(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;
    /**
     * Bundle extra that carries the selected service (integralBean) and its store
     * (xcStoreDetailBean). Both are read by initView and by the order request.
     */
    private Bundle IntegralBean_I;
    private XCStoreDetailBean.StoreBean.ListCleanBean integralBean;
    private String token;
    private XCStoreDetailBean xcStoreDetailBean;
    /**
     * Voucher amount as a string. onActivityResult subtracts its integer part from the current
     * price.
     */
    private String voucherMoney;
    private XCDingDanBean xcDingDanBean;
    /**
     * Set only after a voucher is picked. While it is null, no voucher id is sent with the order
     * or passed on to the payment screen.
     */
    VoucherBean.OneVoucherBean oneVoucherBean;

    /**
     * Request codes that let onActivityResult tell the payment screen's result (1) from the
     * voucher picker's (2).
     */
    private final int ONE_CODE =1;
    private final int TWO_CODE =2;
    /**
     * Sent unchanged as the from extra to the payment screen.
     */
    private String from = "MainTianActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carwashpa_layout);
        // Injection must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.inject(this);
        initIntent();
        initView();
    }

    private void initIntent() {
        // The caller must supply this bundle with both serializable entries; without it, the next
        // two lines call getSerializable on null.
        IntegralBean_I = getIntent().getBundleExtra("IntegralBean_I");
        integralBean = (XCStoreDetailBean.StoreBean.ListCleanBean) IntegralBean_I.getSerializable("IntegralBean_B");
        xcStoreDetailBean = (XCStoreDetailBean) IntegralBean_I.getSerializable("IntegralBean_B2");
    }

    private void initView() {
        // Token stored by SharedPrefHelper. It is sent as accesstoken with the order.
        this.token = SharedPrefHelper.getInstance(this).getToken();
        tvName.setText(xcStoreDetailBean.getStore().getName());
        tvDizhi.setText(xcStoreDetailBean.getStore().getAddress());
        // Prices arrive as strings and are shown without their fraction: "25.50" becomes "25",
        // while "25" is shown as is.
        if (integralBean.getPriceNow().contains(".")) {
            tvMoney.setText(integralBean.getPriceNow().substring(0, integralBean.getPriceNow().indexOf(".")));
        } else {
            tvMoney.setText(integralBean.getPriceNow());
        }
        if (integralBean.getPrice().contains(".")) {
            tvYuanjia.setText(integralBean.getPrice().substring(0, integralBean.getPrice().indexOf(".")));
        } else {
            tvYuanjia.setText(integralBean.getPrice());
        }
        tvYuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Builds a fresh picker each time it is called and shows it in the bottom sheet. The adapter's
     * callback writes the chosen prefix into tvCarCity and closes the sheet if it is still
     * showing.
     */
    private void onCreateSheetView() {
        View view = View.inflate(this, R.layout.layout_select_quhao, null);
        // 要添加RecyclerView容器的父布局FrameLayout
        RecyclerView rv_quhao = (RecyclerView) view.findViewById(R.id.rv_quhao);
        //网格布局管理
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 8);
        rv_quhao.setLayoutManager(mLayoutManager);
        final QuSelectAdapter quSelectAdapter = new QuSelectAdapter(this, new QuSelectAdapter.OnClickFace() {
            @Override
            public void onClickListener(String city) {
                tvCarCity.setText(city);
                if (bottomSheetLayout.isSheetShowing()) {
                    bottomSheetLayout.dismissSheet();
                }
            }
        });
        rv_quhao.setAdapter(quSelectAdapter);
        //调用自定义的show方法，弹出BottomSheetLayout
        bottomSheetLayout.showWithSheetView(view);
    }

    @Override
    public String activityGetText() {
        return "洗车买单";
    }

    /**
     * A single handler serves all three clickable views and branches on the view id.
     */
    @OnClick({R.id.ll_youhuijuan, R.id.tv_zhifu, R.id.tv_car_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_youhuijuan:
                Intent intent = new Intent(this, MyVoucherXiCheActivity.class);
                // The voucher screen receives the service's current price string, without any
                // voucher applied.
                intent.putExtra("xichePrice",integralBean.getPriceNow());
                startActivityForResult(intent,TWO_CODE);
                break;
            case R.id.tv_zhifu:
                // The plate checked here is the picked prefix joined with the typed rest in upper
                // case; for example, typing "ab123" gives the prefix followed by "AB123", the same
                // string the order sends. The checks run in order (plate, name, phone), and the
                // first failure shows a toast and stops.
                if (!CommonUtil.isCarnumberNO(tvCarCity.getText().toString() + etChepai.getText().toString().toUpperCase())) {
                    Toasty.info(this, "请填写正确的车牌号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (etLianxiren.getText().toString().equals("")) {
                    Toasty.info(this, "请填写姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (etPhone.getText().toString().equals("") || !StringUtil.checkPhone(etPhone.getText().toString())) {
                    Toasty.info(this, "手机号格式错误", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 下单数据
                initXiCheData();

                break;
            case R.id.tv_car_city:
                onCreateSheetView();
                break;
        }
    }

    /**
     * 洗车下单
     */
    public void initXiCheData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accesstoken", token);
        map.put("licensePlate", tvCarCity.getText().toString() + etChepai.getText().toString().toUpperCase());
        map.put("uname", etLianxiren.getText().toString());
        map.put("mobile", etPhone.getText().toString());
        map.put("storeId", xcStoreDetailBean.getStore().getId() + "");
        // did is sent only when a voucher has been picked.
        if(oneVoucherBean!=null){map.put("did",oneVoucherBean.getId());}//YouHuiJuan  id
        map.put("serviceId", integralBean.getId());
        // Only errCode "0" counts as a placed order; any other code shows the server's msg in a
        // toast.
        HttpManager.getInstance().doPostObject(Contant.XCXD, map, new HttpManager.HttpCallback() {

            @Override
            public void onSuccess(String xdata) {
                xcDingDanBean = jsonUtils.parseJson(xdata, XCDingDanBean.class);
                if ("0".equals(xcDingDanBean.getErrCode())) {
                    //  "data 下单成功";
                    Intent intent = new Intent(CarWash_Pay_Activity.this, XCPayActivity.class);
                    // totalPrice is the text currently shown, so the voucher's integer part is
                    // already taken off. addPrice is the raw original price string.
                    intent.putExtra("totalPrice", tvMoney.getText().toString());
                    intent.putExtra("orderNum", xcDingDanBean.getOrderNum());
                    intent.putExtra("type", 5);
                    intent.putExtra("id", xcDingDanBean.getId());
                    intent.putExtra("from",from);
                    intent.putExtra("addPrice", integralBean.getPrice() + "");
                    if(oneVoucherBean!=null) {
                        intent.putExtra("did", oneVoucherBean.getId());
                    }
                    startActivityForResult(intent,ONE_CODE);
                } else {
                    //  "data 下单 失败";
                    Toasty.error(CarWash_Pay_Activity.this, xcDingDanBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(Exception e) {
                // A request failure shows the exception's text and leaves the form as it was.
                Toast.makeText(CarWash_Pay_Activity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored for both request codes, so the screen stays unchanged.
        if (data!=null) {
            if(requestCode==ONE_CODE){
                // After the payment screen returns data, this screen is replaced by
                // CarWashActivity.
                startActivity(new Intent(this,CarWashActivity.class));
                finish();

            }else if(requestCode==TWO_CODE){
                // The voucher arrives inside a bundle extra. It is kept so that a later order and
                // the payment screen send its id.
                oneVoucherBean = (VoucherBean.OneVoucherBean)data.getBundleExtra("OneVoucherBean_bundle").getSerializable("OneVoucherBean");

                voucherMoney = oneVoucherBean.getMoney();
                tvYouhuijuan.setText("代金券" +voucherMoney);
                // Only integer parts are subtracted: a current price of "30.00" and a voucher of
                // "10.5" give 30 - 10 = 20.
                tvMoney.setText(""+(Integer.parseInt(integralBean.getPriceNow().split("\\.")[0])-Integer.parseInt(voucherMoney.split("\\.")[0])));
                // The struck-through price stays the original price. Example:
                // price "40" and voucher "10" still show "40".
                tvYuanjia.setText(""+Integer.parseInt(integralBean.getPrice().split("\\.")[0]));
            }
        }
    }
}
