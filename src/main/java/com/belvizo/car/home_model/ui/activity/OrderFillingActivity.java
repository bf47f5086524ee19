/*
 * Lets the user fill in and submit a service order, then opens payment, and afterwards opens the
 * order details. The source screen, passed as the "from" extra, picks one of two item flows:
 * service items shown through DetailAdapter, or steel items shown through MetaldetailAdapter.
 * Voucher and invoice choices, arriving through onActivityResult and an EventBus event, are pushed
 * into DetailAdapter, which reports the new price back through mHandler into tv_money. toIntent
 * checks the inputs, builds the request map, posts it, and opens PayActivity for result 1.
 * onActivityResult then opens OrderDetailsActivity once payment reports 9000.
 */
package com.belvizo.car.home_model.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.bean.StoreInfoBean;
import com.belvizo.car.home_model.event.InvoiceEvent;
import com.belvizo.car.mine_model.bean.VoucherBean;
import com.belvizo.car.mine_model.ui.activity.MyVoucherActivity;
import com.belvizo.car.mine_model.ui.activity.OrderDetailsActivity;
import com.belvizo.car.model.MetalPlateInfo;
import com.belvizo.car.model.MyCarInfo;
import com.belvizo.car.model.OrderInfo;
import com.belvizo.car.model.PlaceOrder;
import com.belvizo.car.model.SmartMainTianBean;
import com.belvizo.car.ui.adapter.DetailAdapter;
import com.belvizo.car.ui.adapter.GridviewAdapter;
import com.belvizo.car.ui.adapter.MetaldetailAdapter;
import com.belvizo.car.utils.CommonUtil;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.DialogUtil;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.StringUtil;
import com.belvizo.car.utils.ToastUtils;
import com.belvizo.car.utils.jsonUtils;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFillingActivity extends BaseActivity {

    @InjectView(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.tv_dizhi)
    TextView tvDizhi;
    @InjectView(R.id.tv_time)
    TextView tvTime;
    @InjectView(R.id.et_carnumber)
    EditText etCarnumber;
    @InjectView(R.id.et_name)
    EditText etName;
    @InjectView(R.id.et_phone)
    EditText etPhone;
    @InjectView(R.id.tv_money)
    TextView tv_money;
    @InjectView(R.id.iv_fei)
    ImageView iv_fei;
    @InjectView(R.id.activity_order_filling)
    LinearLayout activityOrderFilling;
    //切换城市
    private Dialog switch_dialog;
    private GridView gv_city;
    @InjectView(R.id.tv_carcity)
    TextView tv_carcity;
    @InjectView(R.id.tv_next)
    TextView tvNext;
    @InjectView(R.id.ll_youhuijun)
    LinearLayout
            ll_youhuijun;
    /**
     * 代金券
     */
    @InjectView(R.id.tv_youhuijuan_money)
    TextView
            tv_youhuijuan_money;
    @InjectView(R.id.switch_invoice)
    Switch switch_invoice;
    @InjectView(R.id.ll_invoice)
    LinearLayout ll_invoice;
    /**
     * Filled only when from is "MainTianActivity"; for the other source it stays null.
     */
    private ArrayList<SmartMainTianBean.OneItemBean> oneItemBeanArrayList;
    private SmartMainTianBean.OneItemBean defaultJiYou;
    private DetailAdapter detailAdapter;
    private MetaldetailAdapter metalAdapter;
    /**
     * Filled only when from is "MetalPlateActivity". Only entries whose carSteel is selected are
     * sent in the order.
     */
    public ArrayList<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> metallist;
    private StoreInfoBean.OneStoreBean storedata;
    private MyCarInfo.DataBean mycardata;
    /**
     * The order response from the server. It is set in toIntent's success callback and read again
     * in onActivityResult to pass its id to the details screen.
     */
    private OrderInfo orderdata;
    private String licenseplate;
    private String time;
    private int originalCost;
    /**
     * The last province prefix picked, set by settvCity. initdialog hands it to the grid adapter.
     */
    public String tv_city;
    private String from;
    private String servicetime;
    /**
     * The price passed in by the caller. A value of 0 or less (including a missing extra) removes
     * the submit button's click listener.
     */
    private int totalPrice;
    private View sheetView;
    RelativeLayout rl_daijinjuan;
    TextView tv_daijinjuan_money;
    /**
     * The voucher picked in MyVoucherActivity. It sets the sheet's voucher row and the "did" field
     * of the order.
     */
    VoucherBean.OneVoucherBean oneVoucherBean;
    /**
     * The type from the last InvoiceEvent. Type "2" is the only one that adds a fee and shows the
     * delivery-fee row in the cart sheet.
     */
    String invoiceType;
    /**
     * 发票信息
     */
    private InvoiceEvent invoiceEvent;
    boolean hasInvoice;

    /**
     * Order matters here: inject must run before initIntent, because initIntent may clear tvNext's
     * listener, and before initView fills the views. Registering with EventBus first means invoice
     * events can arrive while the activity is alive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_filling);
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        initIntent();
        initView();
        initListener();
        // Created last, so every callback that uses it (the switch, voucher results, invoice
        // events) runs only after onCreate has finished.
        detailAdapter = new DetailAdapter(OrderFillingActivity.this);
    }

    private void initIntent() {
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        // Only two source values are handled. For any other value, neither list nor storedata is
        // set.
        if (from.equals("MainTianActivity")) {
            oneItemBeanArrayList = (ArrayList<SmartMainTianBean.OneItemBean>) intent.getSerializableExtra("objectArrayList");
            defaultJiYou = (SmartMainTianBean.OneItemBean) intent.getSerializableExtra("defaultJiYou");
            storedata = (StoreInfoBean.OneStoreBean) intent.getSerializableExtra("store");
        } else if (from.equals("MetalPlateActivity")) {
            metallist = (ArrayList<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX>) intent.getSerializableExtra("objectArrayList");
            storedata = (StoreInfoBean.OneStoreBean) intent.getSerializableExtra("store");
        }
        licenseplate = intent.getStringExtra("licenseplate");
        totalPrice = intent.getIntExtra("totalPrice", 0);
        // Runs after ButterKnife.inject, so setting the listener to null replaces the debounced
        // listener and a tap on tvNext does nothing.
        if (totalPrice <= 0) {
            tvNext.setOnClickListener(null);
        }
        originalCost = intent.getIntExtra("originalCost", 0);
        mycardata = (MyCarInfo.DataBean) intent.getSerializableExtra("mycardata");
        time = intent.getStringExtra("time");
        servicetime = intent.getStringExtra("servicetime");
    }

    /**
     * Uses storedata and the times read by initIntent, so it must run after initIntent.
     */
    private void initView() {
        iv_fei.setVisibility(View.GONE);
        tvName.setText(storedata.getName());
        tvDizhi.setText(storedata.getAddress());
        tvTime.setText(time);
        tv_money.setText(totalPrice + "");
        if (mycardata != null) {
            if (mycardata.getLicenseplate() != null && !mycardata.getLicenseplate().equals("")) {
                // Splits a saved plate into its first character and the rest. For example,
                // "京A12345" shows "京" in tv_carcity and "A12345" in etCarnumber.
                etCarnumber.setText(mycardata.getLicenseplate().substring(1));
                tv_carcity.setText(mycardata.getLicenseplate().substring(0, 1));
            }
        }
        // The contact phone and name are prefilled from stored preferences. The user can edit them
        // before submitting.
        etPhone.setText(SharedPrefHelper.getInstance(this).getPhoneNumber());
        etName.setText(SharedPrefHelper.getInstance(this).getUname());
    }

    /**
     * 接收价格更新，只显示整数部分
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String money = msg.obj + "";
            // Keeps only the part before the first dot, e.g. "128.50" becomes "128". toIntent
            // later reads tv_money with Integer.parseInt.
            String m = money.split("\\.")[0];
            tv_money.setText(m);
        }
    };

    /**
     * 控件的监听
     */
    private void initListener() {
        // Returns false so the touch still reaches the views underneath after the keyboard is
        // hidden.
        activityOrderFilling.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                CommonUtil.hideSoftKeyboard(OrderFillingActivity.this);
                return false;
            }
        });
        // Turning the switch on only shows the invoice form. The fee becomes "10" only if an
        // invoice of type "2" was already filled in; otherwise it waits for getInvoiceMessage.
        switch_invoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    ll_invoice.setVisibility(View.VISIBLE);
                    switch_invoice.setText("");
                    // A recalculation is needed only for type "2", since that is the only type
                    // that changes the fee.
                    if (!TextUtils.isEmpty(invoiceType) && ("2").equals(invoiceType)) {
                        invoice = "10";
                        detailAdapter.setData(oneItemBeanArrayList, mHandler, is6_6, voucherMoney, invoice, defaultJiYou);
                    }
                } else {
                    // Turning the switch off resets the fee to "0" whatever the type, and hides
                    // the invoice form.
                    invoice = "0";
                    hasInvoice = false;
                    ll_invoice.setVisibility(View.GONE);
                    switch_invoice.setText("不需要发票");
                    if (!TextUtils.isEmpty(invoiceType) && ("2").equals(invoiceType)) {
                        detailAdapter.setData(oneItemBeanArrayList, mHandler, is6_6, voucherMoney, invoice, defaultJiYou);
                    }
                }
            }
        });
    }

    @Override
    public String activityGetText() {
        return "订单填写";
    }

    @OnClick({R.id.tv_next, R.id.tv_carcity, R.id.ll_content, R.id.ll_youhuijun, R.id.ll_invoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next://立即下单
                toIntent();
                break;

            case R.id.tv_carcity://切换城市
                initdialog();
                break;
            case R.id.ll_content://购物车
                // The sheet is rebuilt on every tap, even when this tap only closes it. The
                // delivery-fee row shows only for a checked switch with invoice type "2".
                if (switch_invoice.isChecked() && ("2").equals(invoiceType)) {
                    sheetView = onCreateSheetView(true);
                } else {
                    sheetView = onCreateSheetView(false);
                }
                if (bottomSheetLayout.isSheetShowing()) {
                    bottomSheetLayout.dismissSheet();
                } else {
                    // For the service flow the sheet opens only if there are items. The steel flow
                    // opens it even when the list is empty.
                    if (from.equals("MainTianActivity")) {
                        if (oneItemBeanArrayList != null && oneItemBeanArrayList.size() > 0) {
                            detailAdapter.setData(oneItemBeanArrayList, mHandler, is6_6, voucherMoney, invoice, defaultJiYou);
                            bottomSheetLayout.showWithSheetView(sheetView);
                        }
                    } else if (from.equals("MetalPlateActivity")) {
                        if (metallist != null && metallist.size() > 0) {
                            // metalAdapter is the new instance that onCreateSheetView just created
                            // above, so the sheet must be built before this call.
                            metalAdapter.setdata(metallist);
                        }
                        bottomSheetLayout.showWithSheetView(sheetView);
                    }
                }
                break;
            case R.id.ll_youhuijun://选择优惠券
                Intent intent = new Intent(this, MyVoucherActivity.class);
                intent.putExtra("Form_OrderFillingActivity", "Form_OrderFillingActivity");
                intent.putExtra("selected_goods", oneItemBeanArrayList);
                // Request code 2 is handled in onActivityResult, which reads the chosen voucher
                // from the returned bundle.
                startActivityForResult(intent, 2);
                break;
            case R.id.ll_invoice://填写发票信息
                startActivity(new Intent(this, WriteInvoiceInformationActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the cart sheet from scratch each time. The voucher row shows only when a voucher is
     * chosen: a 6.6 discount label, or "-¥" plus the voucher's money.
     */
    private View onCreateSheetView(boolean hasKuaidiFei) {
        View view = View.inflate(this, R.layout.cart_list, null);
        RecyclerView rvCart = (RecyclerView) view.findViewById(R.id.rl_cart);
        RelativeLayout rl_kuaidifei = (RelativeLayout) view.findViewById(R.id.rl_kuaidifei);
        rl_daijinjuan = (RelativeLayout) view.findViewById(R.id.rl_daijinjuan);
        tv_daijinjuan_money = (TextView) view.findViewById(R.id.tv_daijinjuan_money);
        if (oneVoucherBean != null) {
            rl_daijinjuan.setVisibility(View.VISIBLE);
            if (is6_6) {
                tv_daijinjuan_money.setText("6.6折代金券");
            } else {
                tv_daijinjuan_money.setText("-¥" + oneVoucherBean.getMoney());
            }
        }
        if (hasKuaidiFei) {
            rl_kuaidifei.setVisibility(View.VISIBLE);
        } else {
            rl_kuaidifei.setVisibility(View.GONE);
        }
        // A new steel adapter replaces the field on each build. DetailAdapter is shared and keeps
        // its data between sheets.
        metalAdapter = new MetaldetailAdapter(OrderFillingActivity.this);
        rvCart.setLayoutManager(new LinearLayoutManager(OrderFillingActivity.this, LinearLayoutManager.VERTICAL, false));
        if (from.equals("MainTianActivity")) {
            rvCart.setAdapter(detailAdapter);
        } else if (from.equals("MetalPlateActivity")) {
            rvCart.setAdapter(metalAdapter);
        }
        return view;
    }

    /**
     * Offers the one-character province prefixes of a licence plate in a grid. A new Dialog is
     * built on each call and can be closed by touching outside it.
     */
    public void initdialog() {
        String[] data = {"京", "沪", "浙", "苏", "粤", "鲁", "晋", "冀", "豫", "川", "渝", "辽", "吉", "黑", "皖", "鄂", "湘", "赣", "闽", "陕", "甘", "宁", "蒙", "津", "贵", "云", "桂", "琼", "青", "新", "藏", "台"};
        switch_dialog = new Dialog(OrderFillingActivity.this, R.style.NoBorderDialog);
        switch_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        switch_dialog.setContentView(R.layout.switch_dialog);
        switch_dialog.setCanceledOnTouchOutside(true);
        gv_city = (GridView) switch_dialog.findViewById(R.id.gv_city);
        GridviewAdapter gridviewAdapter = new GridviewAdapter(data, tv_city, switch_dialog, null, this);
        gv_city.setAdapter(gridviewAdapter);
        switch_dialog.show();
    }

    /**
     * Keeps the displayed prefix and tv_city in step, so the next dialog gets the current choice.
     */
    public void settvCity(String city) {
        tv_carcity.setText(city);
        tv_city = city;
    }

    /**
     * 立即下单
     */
    private void toIntent() {
        // Checks run in order (plate, name, phone), and the first failure shows a toast and stops.
        // The plate is checked as prefix plus the upper-cased number.
        if (!CommonUtil.isCarnumberNO(tv_carcity.getText().toString() + etCarnumber.getText().toString().toUpperCase())) {
            ToastUtils.showToast(this, "请填写正确的车牌号");
            return;
        }
        if (etName.getText().toString().equals("")) {
            ToastUtils.showToast(this, "请填写姓名");
            return;
        }
        if (etPhone.getText().toString().equals("") || !StringUtil.checkPhone(etPhone.getText().toString())) {
            ToastUtils.showToast(this, "手机号格式错误");
            return;
        }
        // The loading dialog shown here is dismissed on every later exit: a missing invoice,
        // server success or error, and network failure.
        DialogUtil.showLoadingDialog(OrderFillingActivity.this, "");
        HashMap<String, Object> map = new HashMap<>();
        map.put("accesstoken", SharedPrefHelper.getInstance(OrderFillingActivity.this).getToken());
        map.put("uname", etName.getText().toString());
        map.put("licensePlate", tv_carcity.getText() + etCarnumber.getText().toString().toUpperCase());
        map.put("mobile", etPhone.getText().toString());
        map.put("storeId", storedata.getId() + "");
        if (mycardata != null) {
            map.put("myCarId", mycardata.getId() + "");
        }
        // Actual is the integer price shown in tv_money. Saving is originalCost minus that price,
        // e.g. 300 - 258 sends 42.
        map.put("Actual", tv_money.getText().toString());
        map.put("saving", originalCost - Integer.parseInt(tv_money.getText().toString()));
        // The seconds suffix ":00" is appended to the service time passed in by the caller.
        map.put("appointmentTime", servicetime + ":00");
        //发票信息
        if (switch_invoice.isChecked()) {
            // With the switch on but no InvoiceEvent received yet, the submit is refused before
            // any request is sent.
            if (invoiceEvent == null) {
                ToastUtils.showToast(this, "请填写发票信息");
                DialogUtil.dissMissDialog(OrderFillingActivity.this);
                return;
            } else {
                HashMap<String, String> caCheMap = new HashMap<>();
                caCheMap.put("type", invoiceEvent.getType());
                caCheMap.put("orderNum", invoiceEvent.getOrderNum());
                caCheMap.put("address", invoiceEvent.getAddress());
                caCheMap.put("person", invoiceEvent.getPerson());
                caCheMap.put("personName", invoiceEvent.getPersonName());
                caCheMap.put("personNum", invoiceEvent.getPersonNum());
                caCheMap.put("personMobile", invoiceEvent.getPersonMobile());
                caCheMap.put("personEmail", invoiceEvent.getPersonEmail());
                // The invoice fee is the one the invoice screen set: "10" for invoice type "2",
                // empty for an electronic invoice.
                caCheMap.put("money", invoiceEvent.money);//发票费用
                map.put("userInvoice", caCheMap);

            }
        }
        if (from.equals("MainTianActivity")) {
            // 只要有一项属于保养或养护，订单类型即为 0
            boolean ishavebaoyang = true;
            // The flag starts true and is cleared for each non-matching item, so an empty list
            // still gives order type "0".
            for (int i = 0; i < oneItemBeanArrayList.size(); i++) {
                if (oneItemBeanArrayList.get(i).getClassName().equals("保养") || oneItemBeanArrayList.get(i).getClassName().equals("养护")) {
                    ishavebaoyang = true;
                    break;
                }
                ishavebaoyang = false;
            }
            if (ishavebaoyang)
                map.put("orderType", "0");
            else
                map.put("orderType", "3");

        } else if (from.equals("MetalPlateActivity")) {
            map.put("orderType", "4");
        }
        map.put("ServiceItem", getServiceItem());

        if (oneVoucherBean != null) {
            map.put("did", oneVoucherBean.getId());//优惠券id
        }
        // Posts the map to the order endpoint. Both callbacks show their results as toasts or a
        // new screen.
        HttpManager.getInstance().doPostObject(Contant.XIADAN, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                orderdata = jsonUtils.parseJson(xdata, OrderInfo.class);
                // Error code 0 means the order was created. Any other code shows the server's
                // message and stays on this screen.
                if (orderdata.getErrCode() == 0) {
                    Intent intent = new Intent(OrderFillingActivity.this, PayActivity.class);
                    intent.putExtra("totalPrice", tv_money.getText().toString());
                    intent.putExtra("orderNum", orderdata.getOrderNum());
                    intent.putExtra("type", 0);
                    intent.putExtra("id", orderdata.getId());
                    intent.putExtra("from", from);
                    // Request code 1 is answered in onActivityResult. A result code of 9000 leads
                    // to the order details.
                    startActivityForResult(intent, 1);
                } else {
                    ToastUtils.showToast(OrderFillingActivity.this, orderdata.getMsg());
                }
                DialogUtil.dissMissDialog(OrderFillingActivity.this);

            }

            @Override
            public void onFail(Exception ex) {
                ToastUtils.showToast(OrderFillingActivity.this, "网络异常，请稍后重试");
                DialogUtil.dissMissDialog(OrderFillingActivity.this);
            }
        });
    }

    /**
     * 订单服务项目列表（JSON）
     */
    public String getServiceItem() {
        ArrayList<PlaceOrder> setvicelist = new ArrayList<PlaceOrder>();
        if (from.equals("MainTianActivity")) {
            for (int i = 0; i < oneItemBeanArrayList.size(); i++) {
                // The guide price is rounded to the nearest integer before it is sent, e.g. 99.5
                // becomes "100".
                int guideprice = (int) Math.round(oneItemBeanArrayList.get(i).getServiceItemBean().getGuideprice());
                int id = oneItemBeanArrayList.get(i).getId();
                setvicelist.add(new PlaceOrder(id, guideprice + ""));
            }
        } else if (from.equals("MetalPlateActivity")) {
            for (int i = 0; i < metallist.size(); i++) {
                List<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean> steelItem = metallist.get(i).getSteelItem();
                for (int j = 0; j < steelItem.size(); j++) {
                    // Only steel items marked as selected are sent; each sends its unrounded guide
                    // price as text.
                    if (steelItem.get(j).getCarSteel().getSelect()) {
                        setvicelist.add(new PlaceOrder(steelItem.get(j).getCarSteel().getId(), steelItem.get(j).getCarSteel().getGuidePrice() + ""));

                    }
                }
            }
        }
        Gson gson = new Gson();
        String s = gson.toJson(setvicelist);
        return s;
    }

    /**
     * 支付结果及选择优惠券的返回
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // A payment result with code 9000 opens the order details, using the source as 0
            // (service) or 4 (steel), then closes this screen.
            if (requestCode == 1 && resultCode == 9000) {
                Intent intent = new Intent(this, OrderDetailsActivity.class);
                if (from.equals("MainTianActivity")) {
                    intent.putExtra("from", 0);
                } else if (from.equals("MetalPlateActivity")) {
                    intent.putExtra("from", 4);
                }
                intent.putExtra("id", orderdata.getId());
                startActivity(intent);
                finish();
            } else if (requestCode == 2) {
                Bundle bundle = data.getBundleExtra("OneVoucherBean_bundle");
                oneVoucherBean = (VoucherBean.OneVoucherBean) bundle.getSerializable("OneVoucherBean");
                // Voucher type "5" is the 6.6 discount, so the adapter gets voucher money "0".
                // Other vouchers pass their money amount and clear the discount flag.
                if ("5".equals(oneVoucherBean.getType())) {
                    tv_youhuijuan_money.setText("6.6折代金券");
                    is6_6 = true;
                    detailAdapter.setData(oneItemBeanArrayList, mHandler, is6_6, "0", invoice, defaultJiYou);//强制刷新
                } else {
                    is6_6 = false;
                    voucherMoney = oneVoucherBean.getMoney();
                    tv_youhuijuan_money.setText("代金券" + voucherMoney);
                    detailAdapter.setData(oneItemBeanArrayList, mHandler, is6_6, voucherMoney, invoice, defaultJiYou);//强制刷新
                }

            }
        }
    }

    private final int ONE_CODE = 1;
    private final int TWO_CODE = 2;
    /**
     * 是否是6.6折
     */
    private boolean is6_6 = false;
    /**
     * 发票费用
     */
    private String invoice = "0";    //0:不开发票   10:开发票

    String voucherMoney = "0";

    /**
     * Delivered on the main thread, so updating the adapter here is allowed. The event is stored
     * for toIntent, and the fee is "10" only for type "2".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInvoiceMessage(InvoiceEvent invoiceEvent) {
        this.invoiceEvent = invoiceEvent;
        invoiceType = invoiceEvent.getType();
        if (("2").equals(invoiceType)) {
            invoice = "10";

        } else {
            invoice = "0";
        }
        detailAdapter.setData(oneItemBeanArrayList, mHandler, is6_6, voucherMoney, invoice, defaultJiYou);//强制刷新
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so no invoice events are delivered after the
        // activity is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
