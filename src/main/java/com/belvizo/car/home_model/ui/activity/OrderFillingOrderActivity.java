/*
 * Collects and checks the contact and plate details for a service booking, confirms them with a
 * six-digit SMS code typed on a custom keypad, and posts the order. The launch intent decides
 * which of two item sources (maintenance items or metal plate items) feeds getServiceItem and the
 * order type. Pressing next validates the form, starts a 59-second resend countdown with the code
 * request and shows the keypad popup. Filling the sixth box triggers toIntent, which submits the
 * order and opens the details screen. The countdown is shared state between a worker thread and
 * the handler, and the keypad writes into mTextViewPsw using currentIndex.
 */
package com.belvizo.car.home_model.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.community_model.csveiw.BasePopupWindow;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.global.MainActivity;
import com.belvizo.car.home_model.bean.StoreInfoBean;
import com.belvizo.car.home_model.ui.adapter.GridviewOrderAdapter;
import com.belvizo.car.login_model.bean.RegisterBean;
import com.belvizo.car.mine_model.ui.activity.MyVoucherActivity;
import com.belvizo.car.mine_model.ui.activity.OrderDetailsActivity;
import com.belvizo.car.model.MetalPlateInfo;
import com.belvizo.car.model.MyCarInfo;
import com.belvizo.car.model.OrderInfo;
import com.belvizo.car.model.PlaceOrder;
import com.belvizo.car.model.SmartMainTianBean;
import com.belvizo.car.ui.adapter.MetaldetailAdapter;
import com.belvizo.car.utils.CommonUtil;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.Md5Utils;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.StringUtil;
import com.belvizo.car.utils.ToastUtils;
import com.belvizo.car.utils.jsonUtils;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ButterKnife fills the annotated view fields in onCreate, so they are null until then and after
 * reset.
 */
public class OrderFillingOrderActivity extends BaseActivity {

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
    @InjectView(R.id.tv_carcity)
    TextView tv_carcity;
    @InjectView(R.id.bottomSheetLayout)
    BottomSheetLayout bottomSheetLayout;
    @InjectView(R.id.activity_order_filling)
    LinearLayout activityOrderFilling;
    @InjectView(R.id.tv_next)
    TextView tvNext;
    @InjectView(R.id.progress)
    ProgressBar progress;
    /**
     * Popup holding the code boxes and keypad; it is built once in initView and reused on every
     * next press.
     */
    private BasePopupWindow basePopupWindow;

    private String licenseplate;
    /**
     * Undiscounted total from the intent, used only to compute the saving sent with the order.
     */
    private int originalCost;
    private int totalPrice;
    private MyCarInfo.DataBean mycardata;
    private StoreInfoBean.OneStoreBean storedata;
    private String time;
    private String from;
    private String servicetime;
    private String comment;
    private SmartMainTianBean.OneItemBean defaultJiYou;
    private ArrayList<SmartMainTianBean.OneItemBean> oneItemBeanArrayList;
    public ArrayList<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX> metallist;
    private MetaldetailAdapter metalAdapter;
    /**
     * Order type for maintenance orders, defaulting to 1 when the intent has no "type" extra.
     */
    private int yuYue_Type;
    /**
     * Last parsed order response; it supplies the id passed on to the details screens.
     */
    private OrderInfo orderdata;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ofoa_layout);
        // Views must be injected before initView, which writes into them straight away.
        ButterKnife.inject(this);
        initIntent();
        initView();
    }

    /**
     * The "from" extra must be present, because it is compared with equals; an unknown value
     * leaves both item lists and storedata null.
     */
    private void initIntent() {
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        if (from.equals("MainTianActivity")) {
            oneItemBeanArrayList = (ArrayList<SmartMainTianBean.OneItemBean>) intent.getSerializableExtra("objectArrayList");
            yuYue_Type = intent.getIntExtra("type", 1);
            comment = intent.getStringExtra("comment");
            defaultJiYou = (SmartMainTianBean.OneItemBean) intent.getSerializableExtra("defaultJiYou");
            storedata = (StoreInfoBean.OneStoreBean) intent.getSerializableExtra("store");
        } else if (from.equals("MetalPlateActivity")) {
            metallist = (ArrayList<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX>) intent.getSerializableExtra("objectArrayList");
            storedata = (StoreInfoBean.OneStoreBean) intent.getSerializableExtra("store");
        }
        licenseplate = intent.getStringExtra("licenseplate");
        totalPrice = intent.getIntExtra("totalPrice", 0);
        originalCost = intent.getIntExtra("originalCost", 0);
        mycardata = (MyCarInfo.DataBean) intent.getSerializableExtra("mycardata");
        time = intent.getStringExtra("time");
        servicetime = intent.getStringExtra("servicetime");
    }

    @Override
    public String activityGetText() {
        return "订单填写";
    }


    private void initView() {
        // The fee icon is always hidden on this screen.
        iv_fei.setVisibility(View.GONE);
        // storedata is set only for the two known origins, so any other origin reaches a null
        // store here.
        tvName.setText(storedata.getName());
        tvDizhi.setText(storedata.getAddress());
        tvTime.setText(time);
        tv_money.setText(totalPrice + "");
        // The stored plate is split into its one-character province prefix and the rest, e.g.
        // "京A12345" gives "京" in tv_carcity and "A12345" in etCarnumber.
        if (mycardata != null && mycardata.getLicenseplate() != null && !mycardata.getLicenseplate().equals("")) {
            etCarnumber.setText(mycardata.getLicenseplate().substring(1));
            tv_carcity.setText(mycardata.getLicenseplate().substring(0, 1));
        }
        etPhone.setText(SharedPrefHelper.getInstance(this).getPhoneNumber());
        etName.setText(SharedPrefHelper.getInstance(this).getUname());
        //短信验证码输入popopwindow
        View view = LayoutInflater.from(this).inflate(R.layout.popup_yy_layout, null);
        // mGridView and mTextViewPsw must be assigned before setView and setOnFinishInput, which
        // use them.
        mGridView = (GridView) view.findViewById(R.id.gv_keybord);
        tv_tip = (TextView) view.findViewById(R.id.tv_tip);
        ImageView iv_back = (ImageView) view.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow only closes the popup; typed digits and the countdown are left as
                // they are.
                if (basePopupWindow != null) {
                    basePopupWindow.dismiss();
                }
            }
        });
        mTextViewPsw[0] = (TextView) view.findViewById(R.id.tv_pas1);
        mTextViewPsw[1] = (TextView) view.findViewById(R.id.tv_pas2);
        mTextViewPsw[2] = (TextView) view.findViewById(R.id.tv_pas3);
        mTextViewPsw[3] = (TextView) view.findViewById(R.id.tv_pas4);
        mTextViewPsw[4] = (TextView) view.findViewById(R.id.tv_pas5);
        mTextViewPsw[5] = (TextView) view.findViewById(R.id.tv_pas6);
        setView();
        // 设置监听
        setOnFinishInput();
        basePopupWindow = new BasePopupWindow(this, view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    @OnClick({R.id.tv_next, R.id.tv_carcity, R.id.ll_youhuijun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_youhuijun:
                Intent intent = new Intent(OrderFillingOrderActivity.this, MyVoucherActivity.class);
                intent.putExtra("Form_OrderFillingActivity", "Form_OrderFillingActivity");
                intent.putExtra("selected_goods", oneItemBeanArrayList);
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_carcity:
                initdialog();
                break;
            case R.id.tv_next:
                // The plate is checked as prefix plus the upper-cased rest, the same form toIntent
                // later sends.
                if (!CommonUtil.isCarnumberNO(tv_carcity.getText().toString() + etCarnumber.getText().toString().toUpperCase())) {
                    Toasty.info(this, "请填写正确的车牌号", Toast.LENGTH_SHORT).show();
                } else if (etName.getText().toString().equals("")) {
                    Toasty.info(this, "请填写姓名", Toast.LENGTH_SHORT).show();
                } else if (etPhone.getText().toString().equals("") || !StringUtil.checkPhone(etPhone.getText().toString())) {
                    Toasty.info(this, "手机号格式错误", Toast.LENGTH_SHORT).show();
                } else {
                    // DJSTime is 59 only when no countdown is running, so reopening the popup
                    // during a countdown shows it without requesting another code.
                    if (DJSTime == 59) {
                        dopostCode(etPhone.getText().toString());
                    }
                    if (basePopupWindow != null) {
                        basePopupWindow.showAtLocation(activityOrderFilling,
                                Gravity.BOTTOM, 0, 0);
                    }

                }

                break;
        }
    }


    public void initdialog() {
        String[] data = new String[]{"京","沪","浙","苏","粤","鲁","晋","冀","豫","川","渝","辽","吉","黑","皖","鄂","湘","赣","闽","陕","甘","宁"
                ,"蒙","津","贵","云","桂","琼","青","新","藏","台"};
        // Each tap builds a fresh dialog listing the 32 region prefixes, passing the current
        // tv_city choice to the adapter.
        switch_dialog = new Dialog(this, R.style.NoBorderDialog);
        switch_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        switch_dialog.setContentView(R.layout.switch_dialog);
        switch_dialog.setCanceledOnTouchOutside(true);
        gv_city = (GridView) switch_dialog.findViewById(R.id.gv_city);
        GridviewOrderAdapter gridviewAdapter = new GridviewOrderAdapter(data, tv_city, switch_dialog, null, this);
        gv_city.setAdapter(gridviewAdapter);
        switch_dialog.show();
    }

    /**
     * Keeps the visible prefix and tv_city in step so the dialog opens with the latest choice.
     */
    public void settvCity(String s) {
        tv_carcity.setText(s);
        tv_city = s;
    }

    /**
     * Sends the full order with the typed code; success opens the order details screen, an error
     * message clears the code boxes so the user can retype.
     */
    private void toIntent(String authCode) {
        progress.setVisibility(View.VISIBLE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("accesstoken", SharedPrefHelper.getInstance(this).getToken());
        map.put("authCode", authCode);
        map.put("uname", etName.getText().toString());
        map.put("licensePlate", tv_carcity.getText() + etCarnumber.getText().toString().toUpperCase());
        map.put("mobile", etPhone.getText().toString());
        map.put("storeId", storedata.getId() + "");
        if (mycardata != null) {map.put("myCarId", mycardata.getId() + "");}
        // tv_money holds totalPrice as set in initView, so it parses as an int here.
        map.put("Actual", tv_money.getText().toString());
        // The saving is the original cost minus the amount charged, e.g. originalCost 300 and
        // tv_money "250" give 50.
        map.put("saving", originalCost - Integer.parseInt(tv_money.getText().toString()));
        // Seconds are appended to the service time, so "10:30" is sent as "10:30:00".
        map.put("appointmentTime", servicetime + ":00");
        if (from.equals("MainTianActivity")) {
            map.put("orderType", yuYue_Type);
            map.put("comment", comment);
        } else if (from.equals("MetalPlateActivity")) {
            // Metal plate orders are always sent as type "4", while maintenance orders use the
            // type from the intent.
            map.put("orderType", "4");
        }
        map.put("ServiceItem", getServiceItem());
        HttpManager.getInstance().doPostObject(Contant.XIADAN_2, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                orderdata = jsonUtils.parseJson(xdata, OrderInfo.class);
                // An errCode of 0 means the order was accepted.
                if (orderdata.getErrCode() == 0) {
                    if (basePopupWindow != null) {basePopupWindow.dismiss();}
                    Intent intent = new Intent(OrderFillingOrderActivity.this, OrderDetailsOrderActivity.class);
                    if (from.equals("MainTianActivity")) {intent.putExtra("from", 0);} else if (from.equals("MetalPlateActivity")) {intent.putExtra("from", 4);}
                    intent.putExtra("id", orderdata.getId() + "");
                    // Request code 3 makes onActivityResult send the user to MainActivity when the
                    // details screen returns.
                    OrderFillingOrderActivity.this.startActivityForResult(intent, 3);
                    Toasty.success(OrderFillingOrderActivity.this, orderdata.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toasty.warning(OrderFillingOrderActivity.this, orderdata.getMsg(), Toast.LENGTH_LONG).show();
                    // Resetting currentIndex and emptying the boxes lets the next code start at
                    // the first box; clearing box six leaves it empty, so its watcher does not
                    // submit again.
                    currentIndex = -1;
                    for (int i = 0; i < 6; i++) {mTextViewPsw[i].setText("");}
                }
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showToast(OrderFillingOrderActivity.this, "网络异常，请稍后重试");
                progress.setVisibility(View.GONE);
            }
        });

    }


    /**
     * Builds the ServiceItem JSON array of id and price pairs from whichever list the origin
     * filled; with neither origin it returns an empty array.
     */
    public String getServiceItem() {
        ArrayList<PlaceOrder> setvicelist = new ArrayList<PlaceOrder>();
        if (from.equals("MainTianActivity")) {
            int price;
            for (int i = 0; i < oneItemBeanArrayList.size(); i++) {
                // Guide prices are rounded to whole units before sending, e.g. 199.6 becomes 200.
                price = (int) Math.round(oneItemBeanArrayList.get(i).getServiceItemBean().getGuideprice());
                int id = oneItemBeanArrayList.get(i).getId();
                setvicelist.add(new PlaceOrder(id, price + ""));
            }
        } else if (from.equals("MetalPlateActivity")) {
            for (int i = 0; i < metallist.size(); i++) {
                List<MetalPlateInfo.ListSteelItemBean.SteelItemBeanX.SteelItemBean> steelItem = metallist.get(i).getSteelItem();
                for (int j = 0; j < steelItem.size(); j++) {
                    // Only metal plate items marked as selected are ordered.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 9000 on request 1 leads to the full order details screen and closes this
        // one.
        if (requestCode == 1 && resultCode == 9000) {
            Intent intent = new Intent(OrderFillingOrderActivity.this, OrderDetailsActivity.class);
            if (from.equals("MainTianActivity")) {intent.putExtra("from", 0);} else if (from.equals("MetalPlateActivity")) {intent.putExtra("from", 4);}
            intent.putExtra("id", orderdata.getId());
            startActivity(intent);
            finish();
        } else if (requestCode == 3) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }


    // 验证码输入

    private final int ONE_CODE = 1;
    private final int TWO_CODE = 2;
    private final int THREE_CODE = 3;
    private GridView mGridView;
    private TextView tv_tip;
    /**
     * Six display boxes for the code digits, filled left to right by the keypad.
     */
    private TextView[] mTextViewPsw = new TextView[6];
    /**
     * Index of the last filled box; -1 means none, 5 means all six are filled.
     */
    private int currentIndex = -1;
    /**
     * Keypad labels in grid order: positions 0 to 8 hold 1 to 9, 9 is blank, 10 is 0 and 11 is the
     * delete key.
     */
    private ArrayList<Map<String, String>> valueList = new ArrayList<>();
    private Dialog switch_dialog;
    private GridView gv_city;
    /**
     * Currently chosen region prefix, handed to the prefix dialog's adapter.
     */
    public String tv_city;

    /**
     * 数字键盘的输入方式
     */
    private void setView() {
        // Twelve entries make a 3 by 4 keypad; the twelfth map is left empty, so its label is null
        // and the cell shows the delete icon instead.
        for (int i = 1; i < 13; i++) {
            Map<String, String> map = new HashMap<String, String>();
            if (i < 10) {
                map.put("name", String.valueOf(i));
            } else if (i == 10) {
                map.put("name", "");
            } else if (i == 11) {
                map.put("name", String.valueOf(0));
            }
            valueList.add(map);
        }
        mGridView.setAdapter(new KeyBroadAdapter());
    }

    /**
     * 6位数的密码输入完成监听
     */
    public void setOnFinishInput() {
        // Only the last box is watched, so the code is submitted once the sixth digit is entered.
        mTextViewPsw[5].addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i,
                                          int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1,
                                      int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Length 1 means a digit was just written; clearing the box gives length 0 and
                // does not submit.
                if (editable.toString().length() == 1) {
                    String mStringPassword = "";
                    for (int i = 0; i < 6; i++) {
                        // Joins the six boxes in order, e.g. boxes 1,2,3,4,5,6 give "123456".
                        mStringPassword += mTextViewPsw[i].getText().toString().trim();
                    }
                    toIntent(mStringPassword);
                }
            }

        });
    }


    /**
     * 数字键盘子存放类
     */
    class KeyBroadAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return valueList.size();
        }

        @Override
        public Object getItem(int position) {
            return valueList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Keys are drawn from valueList and decide by their grid position whether a tap types a
         * digit or deletes one.
         */
        @SuppressLint("NewApi")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are inflated once and reused through the ViewHolder tag.
            if (convertView == null) {
                convertView = View.inflate(OrderFillingOrderActivity.this, R.layout.item_pay_gride, null);
                holder = new ViewHolder();
                holder.btnKey = (TextView) convertView.findViewById(R.id.btn_keys);
                holder.iv_paydelete = (ImageView) convertView.findViewById(R.id.iv_paydelete);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.btnKey.setText(valueList.get(position).get("name"));
            // The blank cell is greyed and its taps are ignored by the click handler below.
            if (position == 9) {
                //设置第10个gridView不能被点击
                holder.btnKey.setBackgroundColor(getResources().getColor(R.color.keyboard_hui));
            }
            if (position == 11) {
                holder.btnKey.setBackgroundColor(getResources().getColor(R.color.keyboard_hui));
                holder.iv_paydelete.setVisibility(View.VISIBLE);
            }
            holder.btnKey.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Digits are typed only from positions 0 to 8 and 10, and only while a box is
                    // still free, so a seventh digit is dropped.
                    if (position < 11 && currentIndex != 9 && position != 9) {
                        if (currentIndex >= -1 && currentIndex < 5) {
                            // Pre-increment moves to the next box before writing, e.g. with three
                            // digits typed currentIndex goes from 2 to 3 and box four gets the
                            // digit.
                            mTextViewPsw[++currentIndex].setText(valueList.get(position).get("name"));
                        }
                    } else {
                        if (position == 11) {
                            // Delete clears the box at currentIndex and then steps back, e.g. from
                            // 2 it clears box three and leaves 1; with nothing typed (-1) it does
                            // nothing.
                            if (currentIndex - 1 >= -1) {
                                mTextViewPsw[currentIndex--].setText("");
                            }
                        }
                    }
                }
            });
            return convertView;
        }

        class ViewHolder {
            TextView btnKey;
            ImageView iv_paydelete;
        }
    }

    /**
     * 59 doubles as the idle value that lets onViewClicked request a new code; it counts down
     * while a countdown runs.
     */
    private int DJSTime = 59; // 设置倒计时时间
    private MyThread countThread;
    /**
     * KEEP_TIME_MIN and RESET_TIME are the two message codes the countdown thread sends to the
     * handler.
     */
    private final static int KEEP_TIME_MIN = 0x64;
    private final static int RESET_TIME = 0x65;

    /**
     * Created while the activity is constructed, so messages are handled on the main thread and
     * may touch tv_tip.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case KEEP_TIME_MIN:
                    // Shows the current value and then decrements it, so the first tick reads
                    // "59秒后重发" and leaves 58.
                    tv_tip.setText((DJSTime--) + "秒后重发");
                    break;
                case RESET_TIME:
                    // Restoring 59 marks the countdown as finished so the next press of next sends
                    // a new code.
                    DJSTime = 59;
                    tv_tip.setText("重新发送");
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * The countdown starts before the request returns; a failed request or a non-zero error code
     * stops the thread and resets the tip at once.
     */
    private void dopostCode(String mobil) {
        MyThread myThread = new MyThread();
        countThread = myThread;
        myThread.start();
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobil);
        // The info value is eight hex characters taken from the MD5 of the number with a fixed
        // suffix.
        map.put("info", Md5Utils.md5(mobil + "SALT_PLACEHOLDER").substring(2, 10));
        HttpManager.getInstance().doPostObject(Contant.DLYZ, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                RegisterBean mRegisterBean = jsonUtils.parseJson(data, RegisterBean.class);
                // RegisterBean carries its error code as a string, so "0" is compared as text.
                if (!"0".equals(mRegisterBean.getErrCode())) {
                    Toasty.error(OrderFillingOrderActivity.this, mRegisterBean.getMsg(), Toast.LENGTH_SHORT, true).show();
                    myThread.exit = true;
                    handler.sendEmptyMessage(RESET_TIME);
                }
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showToast(OrderFillingOrderActivity.this, "网络错误,请稍后重试");
                myThread.exit = true;
                handler.sendEmptyMessage(RESET_TIME);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Setting exit and interrupting a sleeping thread ends its loop after the current wait;
        // removing pending messages stops the handler from updating the popup afterwards.
        if (countThread != null) {
            countThread.exit = true;
            countThread.interrupt();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Posts one tick per second until DJSTime reaches 0 or exit is set, then posts a single reset.
     */
    public class MyThread extends Thread {
        /**
         * Volatile so a flag set from the main thread is seen by the looping thread.
         */
        public volatile boolean exit = false;

        @Override
        public void run() {
            super.run();
            while (DJSTime > 0 && !exit) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(KEEP_TIME_MIN);
            }
            handler.sendEmptyMessage(RESET_TIME);
        }
    }
}
