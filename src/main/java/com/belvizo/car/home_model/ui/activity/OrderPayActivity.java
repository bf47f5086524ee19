/*
 * Runs the payment step for an order. The launching intent supplies the amount, order number,
 * type, invoice details and an optional did, which are packed once into a shared request map. The
 * user picks WeChat or Alipay; tapping pay disables the button, posts that map to the server, and
 * hands the returned parameters to the matching SDK. The Alipay result comes back through mHandler
 * and the WeChat result as a PayEvent from EventBus, and success opens the order details screen.
 * Leaving through back or home asks for confirmation, then posts the same map to the cancel
 * endpoint before finishing.
 */
package com.belvizo.car.home_model.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.global.MyApplication;
import com.belvizo.car.home_model.bean.CancelBean;
import com.belvizo.car.home_model.event.InvoiceEvent;
import com.belvizo.car.home_model.event.PayEvent;
import com.belvizo.car.model.AlipayInfo;
import com.belvizo.car.model.weixinPayInfo;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.DebugReleaseUtil;
import com.belvizo.car.utils.Md5Utils;
import com.belvizo.car.utils.PayResult;
import com.belvizo.car.utils.ToastUtils;
import com.belvizo.car.utils.jsonUtils;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderPayActivity extends BaseActivity {

    @InjectView(R.id.tv_money)
    TextView tvMoney;
    @InjectView(R.id.tv_tomoney)
    TextView tvTomoney;
    @InjectView(R.id.iv_weixin)
    ImageView ivWeixin;
    @InjectView(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    @InjectView(R.id.bt_zhifu)
    Button bt_zhifu;
    /**
     * Static, so its value outlives this instance; both result handlers read it when building the
     * details intent.
     */
    public static String orderNum;
    /**
     * Holds the literal label of the selected method; onViewClicked compares it with "微信" and
     * treats anything else as Alipay.
     */
    private String payMode;
    private IWXAPI api;
    Intent intent;
    private String amount;
    private String addPrice;
    private int type;
    /**
     * Request body shared by the WeChat, Alipay and cancel posts; it is filled once in initMap, so
     * it keeps the intent values read at creation.
     */
    HashMap<String, Object> map = new HashMap<>();
    /**
     * Tag put on Alipay result messages sent to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    InvoiceEvent invoiceEvent;
    String did;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        // Injection must run before the view fields are used below, and registration before any
        // PayEvent can arrive.
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        initIntent();
        // initMap reads the values set by initIntent, so this order is required.
        initMap();

        // WeChat is the default method; the selected method's icon is set disabled and the other
        // enabled, matching onViewClicked.
        payMode = "微信";
        ivWeixin.setEnabled(false);
        ivZhifubao.setEnabled(true);
        tvMoney.setText(amount);
        tvTomoney.setText(amount);
    }

    private void initIntent() {
        intent = getIntent();
        addPrice = intent.getStringExtra("addPrice");
        // In debug builds the charged amount is forced to 0.01, whatever the totalPrice extra
        // says.
        if (DebugReleaseUtil.isdebug) {
            amount = "0.01";
        } else {
            amount = intent.getStringExtra("totalPrice");
        }
        orderNum = intent.getStringExtra("orderNum");
        type = intent.getIntExtra("type", 0);
        // The launching intent must carry the bundle "invoiceEvent_I", or getBundleExtra yields
        // null and this call throws; the serializable inside may still be null, which initMap
        // allows for.
        invoiceEvent = (InvoiceEvent) intent.getBundleExtra("invoiceEvent_I").getSerializable("invoiceEvent_B");
        did = intent.getStringExtra("did");
    }

    private void initMap() {
        // The secret is the MD5 of a fixed prefix followed by the amount and the order number; for
        // example, amount "0.01" with order "A1" hashes the prefix plus "0.01A1".
        map.put("secret", Md5Utils.md5("<SIGN_SALT>" + amount + orderNum));
        map.put("amount", amount);
        map.put("total", addPrice);
        map.put("orderNum", orderNum);
        // type is sent as a string, so 2 becomes "2".
        map.put("type", type + "");
        // Invoice details are nested as their own map under userInvoice, and only when an invoice
        // event was passed.
        if (invoiceEvent != null) {
            HashMap<String, String> caCheMap = new HashMap<>();
            caCheMap.put("type", invoiceEvent.getType());
            caCheMap.put("orderNum", invoiceEvent.getOrderNum());
            caCheMap.put("address", invoiceEvent.getAddress());
            caCheMap.put("person", invoiceEvent.getPerson());
            caCheMap.put("personName", invoiceEvent.getPersonName());
            caCheMap.put("personNum", invoiceEvent.getPersonNum());
            caCheMap.put("personMobile", invoiceEvent.getPersonMobile());
            caCheMap.put("personEmail", invoiceEvent.getPersonEmail());
            caCheMap.put("money",invoiceEvent.money);
            map.put("userInvoice", caCheMap);
        }
        // did is added only when it is non-null and non-empty.
        if(!TextUtils.isEmpty(did)){
            map.put("did",did);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables pay when the user returns, for example from the WeChat app, because the
        // button stays disabled once a request starts.
        bt_zhifu.setEnabled(true);
    }

    /**
     * 调用微信支付接口
     */
    public void payByWeiXin() {
        HttpManager.getInstance().doPostObject(Contant.WEIXINPAY, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                weixinPayInfo data = jsonUtils.parseJson(xdata, weixinPayInfo.class);
                // A response without jsParam counts as a failure, so the button is re-enabled for
                // another try.
                if (data != null && data.getJsParam() != null) {
                    payWXAPI(data);
                } else {
                    ToastUtils.showToast(OrderPayActivity.this, "支付失败!");
                    bt_zhifu.setEnabled(true);
                }
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showToast(OrderPayActivity.this, "支付失败");
                bt_zhifu.setEnabled(true);
            }
        });
    }

    private void payWXAPI(weixinPayInfo data) {
        try {
            // jsParam is a JSON string holding every field PayReq needs; any missing key throws
            // JSONException, which the catch below turns into a failure toast.
            JSONObject json = new JSONObject(data.getJsParam());
            api = WXAPIFactory.createWXAPI(this, json.getString("appid"));
            api.registerApp(json.getString("appid"));
            MyApplication.APP_ID = json.getString("appid");
            if (json != null) {
                PayReq req = new PayReq();
                req.appId = json.getString("appid");
                req.partnerId = json.getString("partnerid");
                req.prepayId = json.getString("prepayid");
                req.nonceStr = json.getString("noncestr");
                req.timeStamp = json.getString("timestamp");
                req.packageValue = json.getString("package");
                req.sign = json.getString("paySign");
                // sendReq hands control to WeChat; the outcome arrives later as a PayEvent in
                // Listener, not here.
                api.sendReq(req);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showToast(OrderPayActivity.this, "支付失败");
            bt_zhifu.setEnabled(true);
        }
    }


    private void payByZFB() {
        HttpManager.getInstance().doPostObject(Contant.AlIPAY, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                AlipayInfo data = jsonUtils.parseJson(xdata, AlipayInfo.class);
                // Success needs errCode 0 and a non-empty order string for the Alipay SDK.
                if (data != null && data.getErrCode() == 0 && !TextUtils.isEmpty(data.getData())) {
                    payZFBAPI(data.getData());

                } else {
                    ToastUtils.showToast(OrderPayActivity.this, "支付失败");
                    bt_zhifu.setEnabled(true);
                }
            }

            @Override
            public void onFail(Exception e) {
                // A network failure only re-enables the button, with no toast.
                bt_zhifu.setEnabled(true);
            }
        });

    }

    /**
     * 支付宝支付业务
     *
     * @param orderdata 接口返回的data，去请求支付宝
     */
    private void payZFBAPI(final String orderdata) {
        if (!orderdata.equals("")) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(OrderPayActivity.this);
                    //调用支付接口，获取支付结果
                    Map<String, String> result = alipay.payV2(orderdata, true);

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    // The result map is posted to mHandler so that the toasts and navigation run
                    // on the main thread.
                    mHandler.sendMessage(msg);
                }
            };

            // 在子线程中调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates it, here the main
     * thread, because the field is initialised with the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult result = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = result.getResult();// 同步返回需要验证的信息

            String resultStatus = result.getResultStatus();

            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {

                Toasty.success(OrderPayActivity.this, "支付宝支付成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(OrderPayActivity.this, OrderDetailsOrderActivity.class);
                intent.putExtra("id", orderNum); //跳订单详情
                intent.putExtra("from", 0);
                // This activity is not finished, so it stays in the back stack under the details
                // screen.
                startActivity(intent);
            } else if (TextUtils.equals(resultStatus, "6001")) {
                Toasty.success(OrderPayActivity.this, "取消支付", Toast.LENGTH_SHORT).show();
            } else {
                Toasty.error(OrderPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public String activityGetText() {
        return "支付方式";
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                showexitdialog();
                break;
        }
        // Returns true for every item, so no menu item reaches default handling.
        return true;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so that EventBus stops delivering PayEvents to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    public void changeOrderNum() {
        // Posts the same request map to the cancel endpoint; on code "0" the returned order number
        // is stored in YuPayingActivity.orderNum and the button is re-enabled.
        HttpManager.getInstance().doPostObject(Contant.CANCELZHIFU, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                CancelBean cancelBean = jsonUtils.parseJson(xdata, CancelBean.class);
                if (cancelBean != null && "0".equals(cancelBean.getCode())) {
                    YuPayingActivity.orderNum = cancelBean.getOrderNum();
                    bt_zhifu.setEnabled(true);
                }

            }

            @Override
            public void onFail(Exception e) {
                bt_zhifu.setEnabled(true);
            }
        });

    }


    @OnClick({R.id.rl_weixin, R.id.rl_zhifubao, R.id.bt_zhifu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_weixin:
                payMode = "微信";
                ivWeixin.setEnabled(false);
                ivZhifubao.setEnabled(true);
                break;
            case R.id.rl_zhifubao:
                payMode = "支付宝";
                ivWeixin.setEnabled(true);
                ivZhifubao.setEnabled(false);
                break;
            case R.id.bt_zhifu:
                // Pay and the Up arrow are disabled while a request is in flight, which blocks
                // double submission; the failure branches of the request callbacks re-enable the
                // button.
                bt_zhifu.setEnabled(false);
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                if (payMode.equals("微信")) {
                    // WeChat is tried only when its package is installed; otherwise the button and
                    // the Up arrow are restored at once.
                    if (hasWX()) {
                        payByWeiXin();
                    } else {
                        ToastUtils.showToast(this, "请安装微信");
                        bt_zhifu.setEnabled(true);
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    }
                } else {
                    payByZFB();
                }

                break;
        }
    }

    /**
     * Delivered on the main thread: errCode 0 is success, -1 shows the SDK's error text, -2 is a
     * cancel, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Listener(PayEvent payEvent) {
        if (payEvent.getErrCode() == 0) {
            Toasty.success(this, "微信支付成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, OrderDetailsOrderActivity.class);
            intent.putExtra("id", orderNum); //跳订单详情
            intent.putExtra("from", 0);
            startActivity(intent);
        } else if (payEvent.getErrCode() == -1) {
            Toasty.success(this, payEvent.getErrStr(), Toast.LENGTH_SHORT).show();
        } else if (payEvent.getErrCode() == -2) {
            Toasty.success(this, "取消支付", Toast.LENGTH_SHORT).show();
        }

    }

    //校验手机是否包含微信
    private boolean hasWX() {
        PackageManager packageManager = getPackageManager();
        // Scans every installed package for "com.tencent.mm"; the flag 0 requests no extra package
        // details.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the confirmation dialog instead of calling super, and no key is passed on to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showexitdialog();
        }
        return false;
    }

    private void showexitdialog() {
        AlertDialog isExit = new AlertDialog.Builder(this).create();
        // 设置对话框内容
        isExit.setMessage("确定要放弃支付?");
        // 设置按钮
        isExit.setButton("确定", listener);
        // Both buttons route to listener, which tells them apart by BUTTON_POSITIVE and
        // BUTTON_NEGATIVE.
        isExit.setButton2("取消", listener);
        // 显示对话框
        isExit.show();

    }


    /**
     * 监听对话框里面的button点击事件
     */
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case AlertDialog.BUTTON_POSITIVE:// "确定"按钮放弃支付并关闭页面
                    // The cancel request is sent and the activity finishes without waiting for the
                    // reply; the callback still runs later against this instance.
                    changeOrderNum();
                    finish();
                    break;
                case AlertDialog.BUTTON_NEGATIVE:// "取消"第二个按钮取消对话框

                    break;
                default:
                    break;
            }
        }
    };
}
