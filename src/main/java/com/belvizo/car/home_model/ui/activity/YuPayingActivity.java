/*
 * Takes five entered amounts for an order, applies per-category discount factors and an optional
 * voucher, and shows the payable total, the saving and three installment plans before handing off
 * to payment. onCreate reads the order id, the order number and three discount factors from the
 * launching Intent, then adds listeners so that each amount edit, invoice switch change, voucher
 * result or invoice event reruns TextChange. TextChange rebuilds tvMoney, tvSave, money and the
 * three checkbox labels, calling getFenQiMoney for each plan's per-period amount and fee. The pay
 * button sends the shown total, money and any voucher and invoice choice to the payment screen,
 * whose result leads on to the order details and then to the order list.
 */
package com.belvizo.car.home_model.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.home_model.event.InvoiceEvent;
import com.belvizo.car.mine_model.bean.VoucherBean;
import com.belvizo.car.mine_model.ui.activity.MyOrderActivity_YuYue;
import com.belvizo.car.mine_model.ui.activity.MyVoucherOrderActivity;
import com.belvizo.car.utils.DialogUtil;
import com.belvizo.car.utils.ImageUtil;

import es.dmoral.toasty.Toasty;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YuPayingActivity extends BaseActivity {

    @InjectView(R.id.et_money1)
    EditText etMoney1;
    @InjectView(R.id.et_money2)
    EditText etMoney2;
    @InjectView(R.id.ll_go_fenqi)
    LinearLayout llGoFenqi;
    @InjectView(R.id.tv_money)
    TextView tvMoney;
    @InjectView(R.id.switch_invoice)
    Switch switch_invoice;
    @InjectView(R.id.ll_invoice)
    LinearLayout ll_invoice;
    @InjectView(R.id.ll_youhuijun)
    LinearLayout llYouhuijun;
    @InjectView(R.id.tv_youhuijuan_money)
    TextView tvYouhuijuanMoney;
    @InjectView(R.id.cb_1)
    CheckBox cb1;
    @InjectView(R.id.cb_2)
    CheckBox cb2;
    @InjectView(R.id.cb_3)
    CheckBox cb3;
    @InjectView(R.id.tv_save)
    TextView tvSave;
    @InjectView(R.id.tv_zhifu)
    TextView tvZhifu;
    @InjectView(R.id.tv_fp_type)
    TextView tvFpType;

    private final int ONE_CODE = 1;
    private final int TWO_CODE = 2;
    private final int THREE_CODE = 3;
    @InjectView(R.id.et_money3)
    EditText etMoney3;
    @InjectView(R.id.et_money4)
    EditText etMoney4;
    @InjectView(R.id.et_money5)
    EditText etMoney5;
    String voucherMoney = "0";
    private String orderId;
    /**
     * These are price multipliers set in initIntent from the discount extras. BYDiscount prices
     * fields 1 to 3, WXDiscount prices field 4 and BJDiscount prices field 5. The default of 1
     * means no discount, but initIntent always replaces it.
     */
    private double BYDiscount = 1, WXDiscount = 1, BJDiscount = 1;

    /**
     * It is static, so all instances of this activity share it. Each initIntent overwrites it with
     * the newest Intent's value.
     */
    static String orderNum;//付款的时候传输
    /**
     * It is never reassigned in this class. It is forwarded as the "from" extra and decides the
     * "from" extra in onActivityResult.
     */
    private String from = "MainTianActivity";
    /**
     * The discounted total of the five fields, less the voucher when one applies. It never
     * includes the 10 paper-invoice fee, and it is sent as addPrice.
     */
    private double money = 0;
    private double discounted_money = 0;

    //---------------------------------分期付相关-------------------------------
    private boolean is6;//选的是不是6.6折代金券
    private double currentSXFei_3 = 0, currentSXFei_6 = 0, currentSXFei_12 = 0;//各期的每期手续费
    /**
     * One span is created in onCreate and set on every installment label, greying the text from
     * "手" to the end.
     */
    ForegroundColorSpan colorSpan;
    //---------------------------------发票相关-------------------------------
    boolean hasInvoice10 ;//是否有10块钱的发票
    String invoiceType;//发票类型 2纸质
    //---------------------------------代金券相关-------------------------------
    VoucherBean.OneVoucherBean oneVoucherBean;
    /**
     * Holds the last invoice details received from the EventBus. It stays null until one arrives,
     * and while it is null the pay button refuses to proceed with the invoice switch on.
     */
    private InvoiceEvent invoiceEvent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yuzhifu_layout);
        // inject has to follow setContentView so the bound views exist. It has to come before the
        // first use of cb1 to cb3 below.
        ButterKnife.inject(this);

        colorSpan = new ForegroundColorSpan(Color.parseColor("#DBDBDB"));

        //分期---String的设置
        String test_3 = "¥0.0*3期\n手续费0.0";
        SpannableString text_3 = new SpannableString(test_3);
        text_3.setSpan(colorSpan, test_3.indexOf("手"), text_3.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        cb1.setText(text_3);
        ImageUtil.setFenQiHeight(this, R.drawable.iv_xz, cb1);
        String test_6 = "¥0.0*6期\n手续费0.0";
        SpannableString text_6 = new SpannableString(test_6);
        text_6.setSpan(colorSpan, test_6.indexOf("手"), text_6.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        cb2.setText(text_6);
        String test_12 = "¥0.0*12期\n手续费0.0";
        SpannableString text_12 = new SpannableString(test_12);
        text_12.setSpan(colorSpan, test_12.indexOf("手"), text_12.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        cb3.setText(text_12);

        // The activity is registered here and unregistered in onDestroy. In between,
        // getInvoiceMessage receives InvoiceEvent posts.
        EventBus.getDefault().register(this);

        // initIntent runs before initListener, so the discount factors are in place before any
        // listener can call TextChange.
        initIntent();
        initListener();
    }

    private void initIntent() {
        Intent intent = getIntent();
        // discountArray must hold at least three numeric strings. A missing array or an entry that
        // is not a number throws below.
        String[] discountArrays = intent.getStringArrayExtra("discountArray");
        orderId = intent.getStringExtra("orderId");
        orderNum = intent.getStringExtra("orderNum");
        // Each entry is scaled by 0.1 into a multiplier. For example, "8.5" becomes 0.85 and "10"
        // becomes 1.
        BYDiscount = Double.parseDouble(discountArrays[0]) * 0.1;
        WXDiscount = Double.parseDouble(discountArrays[1]) * 0.1;
        BJDiscount = Double.parseDouble(discountArrays[2]) * 0.1;
    }

    private void initListener() {
        // These three listeners make the plan boxes a single choice: checking one unchecks the
        // other two. Unchecking fires the other boxes' listeners with isChecked false, which does
        // nothing, so the calls do not loop. All three boxes may end up unchecked.
        cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb2.setChecked(false);
                    cb3.setChecked(false);
                }
            }
        });
        cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb1.setChecked(false);
                    cb3.setChecked(false);
                }
            }
        });
        cb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb1.setChecked(false);
                    cb2.setChecked(false);
                }
            }
        });
        // The switch shows or hides the invoice row and sets hasInvoice10. TextChange adds 10 for
        // that only when invoiceType is "2", and it is rerun here so the total updates at once.
        switch_invoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    ll_invoice.setVisibility(View.VISIBLE);
                    switch_invoice.setText("");
                    hasInvoice10 = true ;
                    TextChange() ;
                } else {
                    ll_invoice.setVisibility(View.GONE);
                    switch_invoice.setText("不需要发票");
                    hasInvoice10 = false ;
                    TextChange() ;
                }
            }
        });
        // This watcher body is repeated for all five fields. Any edit drops the chosen voucher and
        // hides its label before TextChange recomputes the total without it, so a voucher has to
        // be chosen again after amounts change.
        etMoney1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //有优惠券选择了 之后应该再恢复没选择的状态
                oneVoucherBean = null;
                tvYouhuijuanMoney.setVisibility(View.GONE);
                TextChange();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etMoney2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //有优惠券选择了 之后应该再恢复没选择的状态
                oneVoucherBean = null;
                tvYouhuijuanMoney.setVisibility(View.GONE);
                TextChange();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        etMoney3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //有优惠券选择了 之后应该再恢复没选择的状态
                oneVoucherBean = null;
                tvYouhuijuanMoney.setVisibility(View.GONE);
                TextChange();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etMoney4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //有优惠券选择了 之后应该再恢复没选择的状态
                oneVoucherBean = null;
                tvYouhuijuanMoney.setVisibility(View.GONE);
                TextChange();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etMoney5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //有优惠券选择了 之后应该再恢复没选择的状态
                oneVoucherBean = null;
                tvYouhuijuanMoney.setVisibility(View.GONE);
                TextChange();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Recomputes everything the screen shows from the five fields, the discount factors and the
     * voucher and invoice state. It also leaves money and the three per-period fees in their
     * fields. It is called from the listeners, the invoice event and the voucher result.
     */
    public void TextChange() {
        String s_money1 = etMoney1.getText().toString();
        String s_money2 = etMoney2.getText().toString();
        String s_money3 = etMoney3.getText().toString();
        String s_money4 = etMoney4.getText().toString();
        String s_money5 = etMoney5.getText().toString();
        // Empty fields and a lone "." count as 0. Other text that is not a number makes
        // parseDouble throw.
        if (TextUtils.isEmpty(s_money1) || ".".equals(s_money1)) {
            s_money1 = "0";
        }
        if (TextUtils.isEmpty(s_money2) || ".".equals(s_money2)) {
            s_money2 = "0";
        }
        if (TextUtils.isEmpty(s_money3) || ".".equals(s_money3)) {
            s_money3 = "0";
        }
        if (TextUtils.isEmpty(s_money4) || ".".equals(s_money4)) {
            s_money4 = "0";
        }
        if (TextUtils.isEmpty(s_money5) || ".".equals(s_money5)) {
            s_money5 = "0";
        }
        // This is the raw sum before any discount. For example, fields of 100, 0, 0, 50 and 0 give
        // 150.
        money = Double.parseDouble(s_money1) + Double.parseDouble(s_money2) + Double.parseDouble(s_money3) + Double.parseDouble(s_money4) + Double.parseDouble(s_money5);

        double baoyangMoney = Double.parseDouble(s_money1) + Double.parseDouble(s_money2) + Double.parseDouble(s_money3);

        // With BYDiscount 0.9, WXDiscount 0.8 and BJDiscount 1, that example gives 100 * 0.9 + 50
        // * 0.8 = 130. tvMoney then shows 130 and tvSave shows 20.
        double discountMoney = baoyangMoney * BYDiscount + Double.parseDouble(s_money4) * WXDiscount + Double.parseDouble(s_money5) * BJDiscount;

        tvMoney.setText(Integer.toString((int) (Math.round(discountMoney))));
        tvSave.setText((int) (money - discountMoney) + "");
        // The raw sum is kept here because money is overwritten on the next line and the voucher
        // branch still needs the raw sum for the saving.
        double rawMoney = money;
        // From here on, money is the discounted total shown, the base of the steps below.
        money = Math.round(discountMoney);
        //优惠券的相关金额改变
        if (oneVoucherBean != null && !is6) {
            String voucher = oneVoucherBean.getMoney();
            int voucherMoney = Integer.parseInt(voucher.split("\\.")[0]);
            tvMoney.setText("" + ((int) discountMoney - voucherMoney));
            tvSave.setText((int) (rawMoney - discountMoney + voucherMoney) + "");
            // money is read back from the text just set, so it equals the shown whole number. It
            // can go below zero when the voucher exceeds the discounted total.
            money = Integer.parseInt(tvMoney.getText().toString());

            getFenQiMoney(money - voucherMoney, "3");
            getFenQiMoney(money - voucherMoney, "6");
            getFenQiMoney(money - voucherMoney, "12");
        }
        //6.6折代金券的相关金额改变
        if (oneVoucherBean != null && is6) {
            double XBYMoney = Double.parseDouble(s_money1);
            money =
                    Math.round(XBYMoney * (0.66)) +
                            Double.parseDouble(s_money2) * BYDiscount +
                            Math.round(Double.parseDouble(s_money3) * BYDiscount +
                                    Math.round(Double.parseDouble(s_money4) * WXDiscount)) +
                            Math.round(Double.parseDouble(s_money5) * BJDiscount);
            tvMoney.setText("" + (int) money);
            tvSave.setText("" + (int) (Double.parseDouble(s_money1) + Double.parseDouble(s_money2) + Double.parseDouble(s_money3) + Double.parseDouble(s_money4) + Double.parseDouble(s_money5) - money));
            getFenQiMoney(money, "3");
            getFenQiMoney(money, "6");
            getFenQiMoney(money, "12");
        }

        // The 10 is added only for a paper invoice (type "2") with hasInvoice10 set, and it goes
        // into both the plan base and tvMoney while money stays without it. For example, 110 shows
        // as 120. Every other case plans on money unchanged.
        String[] item_0;
        String[] item_1;
        String[] item_2;
        if (!TextUtils.isEmpty(invoiceType)) {
            if ("2".equals(invoiceType)) {
                if (hasInvoice10) {
                    item_0 = getFenQiMoney(money + 10, "3");
                    item_1 = getFenQiMoney(money + 10, "6");
                    item_2 = getFenQiMoney(money + 10, "12");
                    tvMoney.setText("" + (Integer.parseInt(tvMoney.getText().toString()) + 10));
                } else {
                    tvMoney.setText("" + Integer.parseInt(tvMoney.getText().toString()));
                    item_0 = getFenQiMoney(money, "3");
                    item_1 = getFenQiMoney(money, "6");
                    item_2 = getFenQiMoney(money, "12");
                }
            } else {
                item_0 = getFenQiMoney(money, "3");
                item_1 = getFenQiMoney(money, "6");
                item_2 = getFenQiMoney(money, "12");
            }
        } else {
            item_0 = getFenQiMoney(money, "3");
            item_1 = getFenQiMoney(money, "6");
            item_2 = getFenQiMoney(money, "12");
        }
        // Only the shown total is clamped at 0, while money and the plans keep the computed value.
        // A "0" here is what the pay button rejects.
        if (Integer.parseInt(tvMoney.getText().toString()) < 0) {
            tvMoney.setText("0");
        }

        // Each label reads "¥<per period>*<n>期", then after the line break "手续费<fee>". For
        // example, a base of 130 gives "¥44.32*3期" with a fee of 0.99.
        String test_3 = "¥" + item_0[0] + "*3期\n手续费" + item_0[1];
        SpannableString text_3 = new SpannableString(test_3);
        text_3.setSpan(colorSpan, test_3.indexOf("手"), text_3.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        cb1.setText(text_3);
        String test_6 = "¥" + item_1[0] + "*6期\n手续费" + item_1[1];
        SpannableString text_6 = new SpannableString(test_6);
        text_6.setSpan(colorSpan, test_6.indexOf("手"), text_6.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        cb2.setText(text_6);
        String test_12 = "¥" + item_2[0] + "*12期\n手续费" + item_2[1];
        SpannableString text_12 = new SpannableString(test_12);
        text_12.setSpan(colorSpan, test_12.indexOf("手"), text_12.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        cb3.setText(text_12);
        // The per-period fees are parsed back from the label text after "费", so they hold exactly
        // the strings getFenQiMoney returned.
        currentSXFei_3 = Double.parseDouble(test_3.substring((test_3.indexOf("费") + 1), text_3.length()));
        currentSXFei_6 = Double.parseDouble(test_6.substring((test_6.indexOf("费") + 1), text_6.length()));
        currentSXFei_12 = Double.parseDouble(test_12.substring((test_12.indexOf("费") + 1), text_12.length()));
    }

    /**
     * 根据总价和期数计算每期金额和每期手续费
     *
     * @param p_monery 总价钱
     * @param num 期数
     * @return [0] 每期金额，[1] 每期手续费
     */
    public String[] getFenQiMoney( double p_monery, String num) {
        String[] strings = new String[2];
        BigDecimal p; //分期利率
        // Only "3", "6" and "12" have a rate. Any other count leaves p null, so callers must pass
        // one of these three. The rate is charged once on the whole price, not once per period.
        if (num != null) {
            if (num.equals("3")) {
                p = new BigDecimal("0.023");//3期
            } else if (num.equals("6")) {
                p = new BigDecimal("0.045");//6期
            } else if (num.equals("12")) {
                p = new BigDecimal("0.075");//12期
            } else {
                p = null;
            }
        } else {
            p = null;
        }

        /*总价*/
        long j = (long) (100 * (Double.valueOf(p_monery)));

        /*本金 = 总本金/期数*/
        BigDecimal k1 = BigDecimal.valueOf(j);
        // All amounts are worked in cents, with the price truncated to a whole cent count, so 130
        // becomes 13000. The int 1 given to divide is the ROUND_DOWN mode, and the quotient keeps
        // scale 0, so the principal per period drops any fraction: 13000 / 3 gives 4333.
        BigDecimal c = k1.divide(new BigDecimal(num), 1);

        /*总手续费 = p*(总价格*100)*/
        BigDecimal k3 = BigDecimal.valueOf(j);
        // The total fee in cents is the rate times the cent count, rounded half-even to whole
        // cents. For example, 13000 * 0.023 = 299.
        BigDecimal k4_1 = k3.multiply(p);
        BigDecimal k4_1_1 = k4_1.setScale(0, BigDecimal.ROUND_HALF_EVEN);
        BigDecimal k4 = BigDecimal.valueOf((k4_1_1.longValue()));

        /*本期手续费 = 总手续费/期数*/
        BigDecimal k5 = k4.divide(new BigDecimal(num), 1);

        /*手续费结果*/
        BigDecimal k6 = k5.divide(new BigDecimal(100));
        // The per-period fee is rounded down to whole cents again, so 299 / 3 gives 99. Dividing
        // by 100 then gives yuan exactly, here "0.99".
        String b = k6.doubleValue() + "";
        strings[1] = b;

        /*各期金额（本期本金+本期手续费）*/
        BigDecimal m2 = k5.add(c);
        // Each period's amount is the principal plus the fee per period, so (4333 + 99) / 100 =
        // 44.32. The text comes from double formatting, so a whole value reads like "40.0".
        BigDecimal m = m2.divide(new BigDecimal(100));
        String a = m.doubleValue() + "";
        strings[0] = a;

        return strings;
    }
    //---------------------------------------------------------获取我的发票信息-------------------------------------------------------------

    /**
     * 获取我的发票信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInvoiceMessage(InvoiceEvent p_invoiceEvent) {
        // The details arrive on the main thread. Type "2" (paper) sets hasInvoice10 and labels the
        // paper type, and any other type clears it. Both paths rerun TextChange, so the 10 fee is
        // added or removed at once.
        invoiceEvent = p_invoiceEvent;
        invoiceType = p_invoiceEvent.getType();
        if (("2").equals(invoiceType)) {
            hasInvoice10 = true ;
            tvFpType.setText("个人/维修费（纸质发票）");
            TextChange() ;
        } else {
            hasInvoice10 = false ;
            tvFpType.setText("个人/维修费（电子发票）");
            TextChange() ;
        }
    }


    @Override
    public String activityGetText() {
        return "支付";
    }

    @OnClick({R.id.tv_zhifu, R.id.ll_youhuijun, R.id.ll_invoice, R.id.ll_go_fenqi})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_go_fenqi:
                startActivity(new Intent(this, HuaBeiActivity.class));
                break;
            case R.id.tv_zhifu:
                //填错判断有点乱 别乱改
                if ("0".equals(tvMoney.getText().toString())) {
                    Toasty.error(this, "请填写金额", Toast.LENGTH_SHORT).show();
                } else {
                    //选择了发票，但是没有填写发票信息
                    if (switch_invoice.isChecked() && invoiceEvent == null) {
                        Toasty.error(this, "请填写发票信息", Toast.LENGTH_SHORT).show();
                        DialogUtil.dissMissDialog(this);
                        break;
                    }
                    // totalPrice is the shown total, which includes the 10 paper-invoice fee when
                    // it applies, while addPrice is money. The id and order number say which order
                    // is paid. Request code 1 is answered in onActivityResult.
                    intent = new Intent(YuPayingActivity.this, OrderPayActivity.class);
                    intent.putExtra("totalPrice", tvMoney.getText().toString());
                    intent.putExtra("orderNum", orderNum);
                    intent.putExtra("type", 4);
                    intent.putExtra("id", orderId);
                    intent.putExtra("from", from);
                    intent.putExtra("addPrice", "" + money);
                    //发票
                    Bundle bundle = new Bundle();
                    // Null when no invoice was filled or the switch is off.
                    bundle.putSerializable("invoiceEvent_B", switch_invoice.isChecked() ? invoiceEvent : null);
                    intent.putExtra("invoiceEvent_I", bundle);
                    //代金券
                    if (oneVoucherBean != null) {
                        // The voucher id is sent only while a voucher is still selected, since an
                        // amount edit after choosing one clears it.
                        intent.putExtra("did", oneVoucherBean.getId());
                    }
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.ll_youhuijun:
                // Empty fields and a lone dot are handled the same way as in TextChange. Any other
                // text that is not a number throws in the loop below.
                String s_money1 = etMoney1.getText().toString();
                String s_money2 = etMoney2.getText().toString();
                String s_money3 = etMoney3.getText().toString();
                String s_money4 = etMoney4.getText().toString();
                String s_money5 = etMoney5.getText().toString();
                if (TextUtils.isEmpty(s_money1) || ".".equals(s_money1)) {
                    s_money1 = "0";
                }
                if (TextUtils.isEmpty(s_money2) || ".".equals(s_money2)) {
                    s_money2 = "0";
                }
                if (TextUtils.isEmpty(s_money3) || ".".equals(s_money3)) {
                    s_money3 = "0";
                }
                if (TextUtils.isEmpty(s_money4) || ".".equals(s_money4)) {
                    s_money4 = "0";
                }
                if (TextUtils.isEmpty(s_money5) || ".".equals(s_money5)) {
                    s_money5 = "0";
                }

                String[] priceArray = {s_money1, s_money2, s_money3, s_money4, s_money5};
                // The voucher screen compares whole yuan, so each amount goes as its whole part.
                for (int i = 0; i < priceArray.length; i++) {
                    // This keeps only the whole part of each amount, so "12.9" becomes "12".
                    priceArray[i] = "" + (int) Double.parseDouble(priceArray[i]);
                }
                intent = new Intent(this, MyVoucherOrderActivity.class);
                intent.putExtra("Form_OrderFillingActivity", "Form_OrderFillingActivity");
                intent.putExtra("priceArrayList", priceArray);
                // The chosen voucher comes back through onActivityResult under TWO_CODE.
                startActivityForResult(intent, TWO_CODE);
                break;
            case R.id.ll_invoice:
                // This screen is started without a request code, so nothing returns through
                // onActivityResult. Invoice details reach this screen only through
                // getInvoiceMessage.
                startActivity(new Intent(this, WriteInvoiceInformationActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent intent;
        // Only result code 9000 on request 1 moves on to the order details, and other results from
        // the payment screen leave this screen unchanged. orderId must be numeric, or parseInt
        // throws.
        if (requestCode == 1 && resultCode == 9000) {
            intent = new Intent(YuPayingActivity.this, OrderDetailsOrderActivity.class);
            // from is never reassigned in this class, so this check always passes and "from" is
            // sent as 0.
            if (from.equals("MainTianActivity")) {
                intent.putExtra("from", 0);
            }
            intent.putExtra("id", Integer.parseInt(orderId));
            startActivityForResult(intent, 3);
        }
        //回来查看一下，用户是否使用了代金券
        else if (requestCode == TWO_CODE) {
            // A null data leaves the voucher state as it was. Otherwise the
            // "OneVoucherBean_bundle" extra must be present, or the lookup below throws.
            if (data != null) {
                Bundle bundle = data.getBundleExtra("OneVoucherBean_bundle");
                oneVoucherBean = (VoucherBean.OneVoucherBean) bundle.getSerializable("OneVoucherBean");
                // Type "5" sets is6, which makes TextChange price the voucher as a rate. Any other
                // type is subtracted as a fixed amount.
                if ("5".equals(oneVoucherBean.getType())) {//6.6折代金券选择了
                    tvYouhuijuanMoney.setText("6.6折代金券");
                    is6 = true;
                    TextChange();
                } else {
                    is6 = false;
                    tvYouhuijuanMoney.setText("代金券" + oneVoucherBean.getMoney());
                    TextChange();
                }
                tvYouhuijuanMoney.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 3) {
            // Returning from the order details ends the flow. The order list opens, "refreshOrder"
            // is posted on the EventBus and this screen finishes.
            startActivity(new Intent(YuPayingActivity.this, MyOrderActivity_YuYue.class));
            EventBus.getDefault().post("refreshOrder");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the bus stops delivering InvoiceEvent posts to
        // this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
