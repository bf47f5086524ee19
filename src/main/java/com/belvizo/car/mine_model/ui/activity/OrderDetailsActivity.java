/*
 * Shows one order's details. It reads an order id and an origin code from the launching Intent,
 * fetches the order from the server each time the screen resumes, and fills the views from the
 * parsed MyDingDanDetailBean according to the order status. onViewClicked handles every bound
 * click, reading the bean and store kept by the last successful fetch or the refund panel's
 * inputs. Refunds are posted directly from here by tuiKuan, while cancelling goes through
 * OrderDetailsPresenter. A successful refund or tofinish posts the string "refreshOrder" on
 * EventBus, and a result from login or evaluation can trigger a reload.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.community_model.bean.MsgErrCodeBean;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.ui.activity.PayActivity;
import com.belvizo.car.login_model.ui.activity.LoginActivity;
import com.belvizo.car.mine_model.bean.MyDingDanDetailBean;
import com.belvizo.car.mine_model.presenter.OrderDetailsPresenter;
import com.belvizo.car.mine_model.ui.adapter.MyOrderBJAdapter;
import com.belvizo.car.mine_model.ui.adapter.OrderDetailBYAdapter;
import com.belvizo.car.ui.costomview.MyListView;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.OpenApp;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.ToastUtils;
import com.belvizo.car.utils.jsonUtils;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailsActivity extends BaseActivity {


    @InjectView(R.id.ll_loading)
    LinearLayout ll_loading;//加载动画
    @InjectView(R.id.rl_ok)
    RelativeLayout rl_ok;//订单状态
    @InjectView(R.id.tv_name)
    TextView tvName;//商家姓名
    @InjectView(R.id.tv_dizhi)
    TextView tvDizhi;//商家地址
    @InjectView(R.id.tv_juli)
    TextView tv_juli;//距离
    @InjectView(R.id.tv_time)
    TextView tvTime;//预约时间
    @InjectView(R.id.lv)
    MyListView lv;//项目
    @InjectView(R.id.tv_money)
    TextView tvMoney;//项目价格
    @InjectView(R.id.tv_ordernumber)
    TextView tvOrdernumber;//订单编号
    @InjectView(R.id.tv_orderstatus)
    TextView tvOrderstatus;
    @InjectView(R.id.tv_contacts)
    TextView tvContacts;//联系人
    @InjectView(R.id.tv_phone)
    TextView tvPhone;//手机
    @InjectView(R.id.tv_carnumber)
    TextView tvCarnumber;//关联车辆
    @InjectView(R.id.tv_cartype)
    TextView tv_cartype;// 车型
    @InjectView(R.id.ll_bottom)
    LinearLayout ll_bottom;//取消或支付
    @InjectView(R.id.tv_finishcode)
    TextView tvFinishcode;//订单完成码
    @InjectView(R.id.tv_one_button)
    TextView tv_one_button;//申请退款 或者 立即评价
    @InjectView(R.id.rl_querenma)
    RelativeLayout rlQuerenma;//确认码
    @InjectView(R.id.ll_invoice_message)
    LinearLayout ll_invoice_message;//发票信息
    @InjectView(R.id.tv_type)
    TextView tv_type;//发票类型
    @InjectView(R.id.tv_person)
    TextView tv_person;//发票种类
    @InjectView(R.id.tv_content)
    TextView tv_content;//发票内容
    @InjectView(R.id.tv_status)
    TextView tv_status;//是否开票
    @InjectView(R.id.ll_adress)
    LinearLayout ll_adress;//发票地址的框,当发票类型为增值税发票时候显示
    @InjectView(R.id.tv_adress)
    TextView tv_adress;//发票地址
    @InjectView(R.id.ll_kuaidifei)
    LinearLayout ll_kuaidifei;//快递费的框,当发票类型为增值税发票时候显示
    @InjectView(R.id.tv_kuaidifei)
    TextView tv_kuaidifei;//快递费
    @InjectView(R.id.rl_pingjiajifen)
    RelativeLayout rl_pingjiajifen;//评价积分提示,点击消失
    @InjectView(R.id.iv_cha)
    ImageView iv_cha;//点取消消失
    @InjectView(R.id.tv_sure)
    TextView tv_sure;//点我消失
    @InjectView(R.id.rb_yuanyin)
    RadioGroup rb_yuanyin;//退款原因
    @InjectView(R.id.rl_tuikuan)
    LinearLayout rl_tuikuan;//退款
    @InjectView(R.id.rb_1)
    RadioButton rb_1;//原因1
    @InjectView(R.id.rb_2)
    RadioButton rb_2;//原因2
    @InjectView(R.id.rb_3)
    RadioButton rb_3;//原因3
    @InjectView(R.id.rb_4)
    RadioButton rb_4;//原因4
    @InjectView(R.id.rb_5)
    RadioButton rb_5;//原因5
    @InjectView(R.id.et_reason)
    EditText et_reason;//原因详述
    @InjectView(R.id.bt_cancel)
    Button bt_cancel;//取消退款
    @InjectView(R.id.bt_ok)
    Button bt_ok;//确认申请退款

    /**
     * Order id as a string built from the int extra; a missing extra gives "0".
     */
    public String id;
    /**
     * Selects the list adapter in displayData: 0, 1 or 3 pick OrderDetailBYAdapter, 4 picks
     * MyOrderBJAdapter, any other value sets none.
     */
    public int from;
    /**
     * Null until the first fetch with errCode "0"; the cancel and pay clicks read it.
     */
    private MyDingDanDetailBean myDingDanDetailBean;
    private MyDingDanDetailBean.DataBean.StoreBean storeBeanBean;
    /**
     * Label of the chosen radio button 1 to 4; choosing button 5 leaves it unchanged, since
     * tuiKuan then sends the typed text. Null if none of buttons 1 to 4 was ever checked.
     */
    public String reason;
    public OrderDetailsPresenter orderDetailsPresenter;

    @Override
    public String activityGetText() {
        // Returns the screen title 订单详情 (order details) to BaseActivity.
        return "订单详情";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        // Injection must follow setContentView so the ids exist, and precede initView, which
        // dereferences the injected fields.
        ButterKnife.inject(this);
        initIntent();
        initView();
    }

    private void initIntent() {
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0) + "";
        from = intent.getIntExtra("from", 0);
    }

    private void initView() {
        // The distance label is hidden on this screen.
        tv_juli.setVisibility(View.GONE);
        //设置lv的分隔线
        lv.setDivider(null);
        //点击事件处理者
        orderDetailsPresenter = new OrderDetailsPresenter(this);
        //退款原因的选择监听
        rb_yuanyin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // i is the id of the newly checked button, matched against each button's id;
                // buttons 1 to 4 copy their label into reason and hide the free-text box.
                if (rb_1.getId() == i) {
                    reason = rb_1.getText().toString();
                    et_reason.setVisibility(View.GONE);
                } else if (rb_2.getId() == i) {
                    reason = rb_2.getText().toString();
                    et_reason.setVisibility(View.GONE);
                } else if (rb_3.getId() == i) {
                    reason = rb_3.getText().toString();
                    et_reason.setVisibility(View.GONE);
                } else if (rb_4.getId() == i) {
                    reason = rb_4.getText().toString();
                    et_reason.setVisibility(View.GONE);
                } else if (rb_5.getId() == i) {
                    // Button 5 only reveals the free-text box; reason is left as it was because
                    // tuiKuan reads et_reason directly when rb_5 is checked.
                    et_reason.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume reloads the order whenever the screen comes back to the front, e.g.
        // from PayActivity, so status and buttons reflect changes made elsewhere.
        getDingDanDetail(id);
    }

    private void getDingDanDetail(String id) {
        // The loading overlay is shown before the request and hidden in both callbacks, whatever
        // the error code.
        ll_loading.setVisibility(View.VISIBLE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("accesstoken", SharedPrefHelper.getInstance(this).getToken());
        map.put("id", id);
        HttpManager.getInstance().doPostObject(Contant.ORDERDETAILS, map, new HttpManager.HttpCallback() {

            @Override
            public void onSuccess(String xdata) {
                myDingDanDetailBean = jsonUtils.parseJson(xdata, MyDingDanDetailBean.class);
                // errCode "0" fills the views and "2" opens LoginActivity for a result with
                // request code 0; any other code leaves the screen as it was, with no message.
                if ("0".equals(myDingDanDetailBean.getErrCode())) {
                    displayData(myDingDanDetailBean);
                }
                if ("2".equals(myDingDanDetailBean.getErrCode())) {
                    Intent intent = new Intent(OrderDetailsActivity.this, LoginActivity.class);
                    startActivityForResult(intent, 0);
                }
                ll_loading.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception e) {
                // A network failure only shows a toast; any previously loaded contents stay on
                // screen.
                ToastUtils.showToast(OrderDetailsActivity.this, "网络异常，请稍后重试");
                ll_loading.setVisibility(View.GONE);
            }

        });
    }

    @OnClick({R.id.tv_pay, R.id.tv_cancel, R.id.ll_map, R.id.tv_one_button, R.id.bt_cancel, R.id.bt_ok, R.id.iv_cha, R.id.rl_pingjiajifen, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The close icon, the confirm text and the prompt itself all just dismiss the
            // evaluation-points prompt.
            case R.id.iv_cha:
            case R.id.tv_sure:
            case R.id.rl_pingjiajifen:
                rl_pingjiajifen.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel:
                // Cancelling is delegated to the presenter, with the id taken from the loaded bean
                // rather than from the id field.
                orderDetailsPresenter.tocancelorder(myDingDanDetailBean.getData().getId());
                break;
            case R.id.tv_pay:
                // Opens PayActivity with the order's actual amount as a string and its order
                // number; nothing happens when the order number is null.
                if (myDingDanDetailBean.getData().getOrderNum() != null && new Double(myDingDanDetailBean.getData().getActual()) != null) {
                    Intent intent = new Intent(OrderDetailsActivity.this, PayActivity.class);
                    intent.putExtra("totalPrice", myDingDanDetailBean.getData().getActual() + "");
                    intent.putExtra("orderNum", myDingDanDetailBean.getData().getOrderNum());
                    startActivity(intent);
                }
                break;
            case R.id.tv_one_button:
                // The action depends on the label displayData gave this button: status 1 sets 申请退款
                // and a tap opens the refund panel; status 3 sets 立即评价 and a tap starts
                // EvaluateActivity with request code 0, whose result onActivityResult handles.
                if ("申请退款".equals(tv_one_button.getText())) {
                    rl_tuikuan.setVisibility(View.VISIBLE);
                } else if ("立即评价".equals(tv_one_button.getText())) {
                    Intent intent = new Intent(this, EvaluateActivity.class);
                    intent.putExtra("orderId", id);
                    startActivityForResult(intent, 0);
                }
                break;
            case R.id.bt_cancel:
                rl_tuikuan.setVisibility(View.GONE);
                break;
            case R.id.bt_ok:
                tuiKuan();
                break;
            case R.id.ll_map:
                // storeBeanBean is set only by displayData, so a tap before the first successful
                // load does nothing.
                if (storeBeanBean != null && new Double(storeBeanBean.getLat()) != null && new Double(storeBeanBean.getLon()) != null) {
                    OpenApp.tomap(this, storeBeanBean.getLat(), storeBeanBean.getLon());
                }
                break;
        }
    }

    /**
     * 填充
     *
     * @param myDingDanDetailBean
     */
    public void displayData(MyDingDanDetailBean myDingDanDetailBean) {
        // Kept in a field so the map click can read the store's coordinates later.
        storeBeanBean = myDingDanDetailBean.getData().getStore();
        MyDingDanDetailBean.DataBean dingDanDetailBean = myDingDanDetailBean.getData();
        tvName.setText(storeBeanBean.getName());
        tvDizhi.setText(storeBeanBean.getAddress());
        tvTime.setText(myDingDanDetailBean.getData().getAppointmentTime());
        tvOrdernumber.setText(dingDanDetailBean.getOrderNum());
        tvFinishcode.setText(dingDanDetailBean.getFinshCode());
        // The status arrives as a string and is parsed to an int. Each case sets only the views it
        // names, so a view made visible by an earlier load stays visible after a reload into
        // another status; values outside 0 to 8 set no status text.
        switch (Integer.valueOf(dingDanDetailBean.getOrderStatus())) {
            case 0:
                tvOrderstatus.setText("待支付");
                ll_bottom.setVisibility(View.VISIBLE);
                break;
            case 1:
                rl_ok.setVisibility(View.VISIBLE);
                tvOrderstatus.setText("服务中");
                rl_pingjiajifen.setVisibility(View.VISIBLE);
                ll_bottom.setVisibility(View.GONE);
                rlQuerenma.setVisibility(View.VISIBLE);
                tv_one_button.setVisibility(View.VISIBLE);
                tv_one_button.setText("申请退款");
                break;
            case 2:
                rl_ok.setVisibility(View.VISIBLE);
                tvOrderstatus.setText("预约失败");
                ll_bottom.setVisibility(View.GONE);
                break;
            case 3:
                rl_ok.setVisibility(View.VISIBLE);
                tvOrderstatus.setText("待评价");
                rl_pingjiajifen.setVisibility(View.VISIBLE);
                tv_one_button.setVisibility(View.VISIBLE);
                tv_one_button.setText("立即评价");
                ll_bottom.setVisibility(View.GONE);
                break;
            case 4:
                rl_ok.setVisibility(View.VISIBLE);
                tvOrderstatus.setText("已评价");
                ll_bottom.setVisibility(View.GONE);

                break;
            case 5:
                tvOrderstatus.setText("取消预约");
                ll_bottom.setVisibility(View.GONE);
                break;
            case 6:
                tvOrderstatus.setText("申请退款");
                ll_bottom.setVisibility(View.GONE);
                break;
            case 7:
                tvOrderstatus.setText("已退款");
                ll_bottom.setVisibility(View.GONE);
                break;
            case 8:
                tvOrderstatus.setText("退款失败（详细原因请联系官方客服）");
                ll_bottom.setVisibility(View.GONE);
                break;
        }
        tvContacts.setText(dingDanDetailBean.getUname());
        tvPhone.setText(dingDanDetailBean.getMobile());
        // Mileage is cut at the first dot, e.g. plate P with mileage "12345.67" shows as "P
        // (12345公里)".
        tvCarnumber.setText(dingDanDetailBean.getLicensePlate() + " (" + dingDanDetailBean.getMileage().split("\\.")[0] + "公里" + ")");
        tv_cartype.setText(dingDanDetailBean.getCarName());

        // The adapter depends on the from code of the launching screen; any other value leaves the
        // list without a new adapter.
        if (from == 0 || from == 1 || from == 3) {
            OrderDetailBYAdapter orderDetailBYAdapter = new OrderDetailBYAdapter(this, myDingDanDetailBean);
            lv.setAdapter(orderDetailBYAdapter);
        } else if (from == 4) {
            MyOrderBJAdapter myOrderBJAdapter = new MyOrderBJAdapter(this, myDingDanDetailBean);
            lv.setAdapter(myOrderBJAdapter);
        }
        tvMoney.setText(myDingDanDetailBean.getData().getActual());

            // With an invoice attached, the amount gets the suffix 含发票发递费 and the invoice block is
            // shown. Type "0" shows electronic, and "2" shows VAT plus the address and
            // delivery-fee rows; other codes leave the type label untouched.
            if (myDingDanDetailBean.getUserInvoice() != null) {
                tvMoney.setText(myDingDanDetailBean.getData().getActual() + "(含发票发递费)");
                ll_invoice_message.setVisibility(View.VISIBLE);
                MyDingDanDetailBean.UserInvoiceBean userInvoice = myDingDanDetailBean.getUserInvoice();
                if ("0".equals(userInvoice.getType())) {
                    tv_type.setText("电子发票");
                } else if ("2".equals(userInvoice.getType())) {
                    tv_type.setText("增值税发票");
                    ll_adress.setVisibility(View.VISIBLE);
                    tv_adress.setText(userInvoice.getAddress());
                    ll_kuaidifei.setVisibility(View.VISIBLE);
                    tv_kuaidifei.setText(userInvoice.getMoney());
                }
                // Person "0" is individual and "1" company; status "0" is pending and "1" issued;
                // other values leave those labels unchanged.
                if ("0".equals(userInvoice.getPerson())) {
                    tv_person.setText("个人");
                } else if ("1".equals(userInvoice.getPerson())) {
                    tv_person.setText("公司");
                }
                if ("0".equals(userInvoice.getStatus())) {
                    tv_status.setText("待开票");
                } else if ("1".equals(userInvoice.getStatus())) {
                    tv_status.setText("已开票");
                }
            }
    }


    /**
     * Posts "refreshOrder" so subscribers to that string can reload their order lists, then closes
     * this screen.
     */
    public void tofinish() {
        EventBus.getDefault().post("refreshOrder");
        finish();
    }

    /**
     * 申请退款
     */
    public void tuiKuan() {
        ll_loading.setVisibility(View.VISIBLE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("accesstoken", SharedPrefHelper.getInstance(this).getToken());
        // With button 5 checked the typed detail is sent; otherwise the label stored by the radio
        // listener, which is null if nothing was picked.
        if (rb_5.isChecked()) {
            map.put("reason", et_reason.getText().toString());
        } else {
            map.put("reason", reason);
        }
        HttpManager.getInstance().doPostObject(Contant.TUIKUAN, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                MsgErrCodeBean msgErrCodeBean = jsonUtils.parseJson(xdata, MsgErrCodeBean.class);
                // On success the panel closes and "refreshOrder" is posted, but this screen does
                // not refetch; its status updates on the next onResume or result. Any other
                // errCode shows the server's message and keeps the panel open.
                if ("0".equals(msgErrCodeBean.getErrCode())) {
                    Toasty.success(OrderDetailsActivity.this, msgErrCodeBean.getMsg(), Toast.LENGTH_SHORT).show();
                    rl_tuikuan.setVisibility(View.GONE);
                    EventBus.getDefault().post("refreshOrder");
                } else {
                    Toasty.info(OrderDetailsActivity.this, msgErrCodeBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                ll_loading.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception e) {
                Toasty.warning(OrderDetailsActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                ll_loading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 101 with extra "boolean" true triggers a reload; the request code is not
        // checked, so this applies to both the login and the evaluation launches.
        if (resultCode == 101) {
            boolean aBoolean = data.getBooleanExtra("boolean", false);
            if (aBoolean) {
                getDingDanDetail(id);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
