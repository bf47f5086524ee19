/*
 * Lets the user pay an order by WeChat or Alipay, then opens the order details screen. onCreate
 * reads the order fields from the launching intent and builds one request map, which is posted
 * unchanged to the WeChat, Alipay and cancel endpoints. Success is reported either as a PayEvent
 * received from the EventBus or as an Alipay result posted to mHandler, and either one starts
 * OrderDetailsXCActivity. The pay button is disabled while a payment runs and re-enabled by
 * failure paths and onResume. Back and up both go through a confirm dialog that cancels the order
 * on the server.
 */
package com.belvizo.car.home_model.ui.activity;

import android.annotation.SuppressLint;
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

public class XCPayActivity extends BaseActivity {
    /**
     * Request body shared by every server call here. initMap fills it once in onCreate, so it
     * reflects the intent extras and is never rebuilt.
     */
    HashMap<String, Object> map = new HashMap<>();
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
    private String amount;//支付的金额
    private String payMode;///支付方式
    /**
     * Created in payWXAPI with the app ID returned by the server, not at startup.
     */
    private IWXAPI api;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Request code for OrderDetailsXCActivity; onActivityResult finishes this screen when that
     * request returns.
     */
    private final int ONE_CODE = 1;
    Intent intent;
    private String addPrice;

    public String orderNum;//订单号

    String id;

    /**
     * Created as a field while the activity is built on the main thread, so handleMessage runs
     * there. It only receives the Alipay result map posted by the payZFBAPI worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {

            // msg.obj is the Map returned by PayTask.payV2, and PayResult reads the status and
            // result strings from it.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                Toasty.success(XCPayActivity.this, "支付宝支付成功", Toast.LENGTH_SHORT).show();
                // Same target and extras as the WeChat success path in Listener: the order id and
                // from = 0.
                Intent intent = new Intent(XCPayActivity.this, OrderDetailsXCActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("from", 0);
                startActivityForResult(intent, ONE_CODE);

                // This path finishes at once instead of waiting for onActivityResult, unlike the
                // WeChat path in Listener.
                finish();

            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                if (TextUtils.equals(resultStatus, "6001")) {
                    // Status 6001 is shown as a cancellation, and any other status that is not
                    // 9000 is reported as a failure.
                    Toasty.success(XCPayActivity.this, "取消支付", Toast.LENGTH_SHORT).show();
                } else {
                    Toasty.error(XCPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
    private int type;
    String did;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        initIntent();
        initMap();

        // WeChat is the default method. The chosen method's icon is the disabled one, the same
        // convention onViewClicked uses.
        payMode = "微信";
        ivWeixin.setEnabled(false);
        ivZhifubao.setEnabled(true);
        tvMoney.setText(amount);
        tvTomoney.setText(amount);
    }

    /**
     * Must run before initMap, which copies these fields into the request map. Missing string
     * extras stay null and type defaults to 0.
     */
    private void initIntent() {
        intent = getIntent();
        addPrice = intent.getStringExtra("addPrice");
        // In debug builds the amount is fixed at "0.01" whatever the totalPrice extra says, and
        // that value is both displayed and signed in initMap.
        if (DebugReleaseUtil.isdebug) {
            amount = "0.01";
        } else {
            amount = intent.getStringExtra("totalPrice");
        }
        orderNum = intent.getStringExtra("orderNum");
        type = intent.getIntExtra("type", 0);
        did = intent.getStringExtra("did");
        id = intent.getStringExtra("id");
    }

    private void initMap() {

        // secret is the MD5 of a fixed prefix followed by amount and orderNum. For example, amount
        // "0.01" and orderNum "A1" hash the prefix + "0.01A1". Changing either field after this
        // line would not update secret.
        map.put("secret", Md5Utils.md5("YOUR_PAY_SALT" + amount + orderNum));
        map.put("amount", amount);
        map.put("total", addPrice);
        map.put("orderNum", orderNum);
        // type is sent as a string, so 0 becomes "0".
        map.put("type", type + "");
        // did is sent only when it is present and non-empty.
        if (!TextUtils.isEmpty(did)) {
            map.put("did", did);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables paying whenever the screen comes back to the foreground, for example after
        // another app hands control back.
        bt_zhifu.setEnabled(true);
    }


    /*
     *  微信支付
     */
    public void payByWeiXin() {


        // Asks the server for WeChat payment parameters. On success they go to payWXAPI. A reply
        // that can't be parsed, a missing jsParam and a network failure all show a toast and
        // re-enable the button.
        HttpManager.getInstance().doPostObject(Contant.WEIXINPAY, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {

                weixinPayInfo data = jsonUtils.parseJson(xdata, weixinPayInfo.class);

                if (data == null || data.getJsParam() == null) {
                    ToastUtils.showToast(XCPayActivity.this, "支付失败!");
                    bt_zhifu.setEnabled(true);
                } else {
                    payWXAPI(data);
                }


            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showToast(XCPayActivity.this, "支付失败");
                bt_zhifu.setEnabled(true);
            }
        });


    }

    /**
     * jsParam is a JSON string whose keys fill the PayReq one to one. Any missing key throws
     * JSONException, which re-enables the button before anything is sent.
     */
    private void payWXAPI(weixinPayInfo data) {
        JSONObject json;
        try {
            json = new JSONObject(data.getJsParam());
            api = WXAPIFactory.createWXAPI(XCPayActivity.this, json.getString("appid"));
            api.registerApp(json.getString("appid"));
            // The app ID is also stored in the static MyApplication.APP_ID.
            MyApplication.APP_ID=json.getString("appid");
            if (null != json) {
                PayReq req = new PayReq();
                req.appId = json.getString("appid");
                req.partnerId = json.getString("partnerid");
                req.prepayId = json.getString("prepayid");
                req.nonceStr = json.getString("noncestr");
                req.timeStamp = json.getString("timestamp");
                req.packageValue = json.getString("package");
                // The signature is read from the paySign key, not from a key named sign.
                req.sign = json.getString("paySign");
                // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
                api.sendReq(req);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            bt_zhifu.setEnabled(true);
        }
    }


    /*
     *  支付宝支付
     */
    private void payByZFB() {
        // Asks the server for a signed Alipay order string, which is used only when errCode is 0
        // and data is non-empty.
        HttpManager.getInstance().doPostObject(Contant.AlIPAY, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {

                AlipayInfo data = jsonUtils.parseJson(xdata, AlipayInfo.class);

                if (data != null && data.getErrCode() == 0 && !TextUtils.isEmpty(data.getData())) {
                    payZFBAPI(data.getData());
                } else {
                    ToastUtils.showToast(XCPayActivity.this, "支付失败");
                    bt_zhifu.setEnabled(true);
                }
            }

            @Override
            public void onFail(Exception e) {
                // A network failure here re-enables the button without a toast, unlike the WeChat
                // path.
                bt_zhifu.setEnabled(true);
            }
        });
    }


    /**
     * Runs the synchronous PayTask.payV2 call on a new thread and posts its result map to mHandler
     * with what = SDK_PAY_FLAG. An empty order string returns before any thread starts.
     */
    private void payZFBAPI(String data) {
        final String orderdata = data;
        if (orderdata.equals("")) {
            return;
        }
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(XCPayActivity.this);
                Map<String, String> result = alipay.payV2(orderdata, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the home/up item opens the exit dialog, but true is returned for every item, so
        // each one counts as handled here.
        if (item.getItemId() == android.R.id.home) {
            showexitdialog();
        }

        return true;
    }

    /**
     * 通知服务端取消本次支付
     */
    public void changeOrderNum() {

        // Sends the same map to the cancel endpoint and finishes only when the reply's code is the
        // string "0". A failure re-enables the pay button.
        HttpManager.getInstance().doPostObject(Contant.CANCELZHIFU, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {

                CancelBean cancelBean = jsonUtils.parseJson(xdata, CancelBean.class);

                if (cancelBean != null && "0".equals(cancelBean.getCode())) {
                    finish();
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
        // The two method rows only switch payMode and swap which icon is disabled; only bt_zhifu
        // starts a payment.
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
                // Disabled first so repeated taps can't start a second request, and up navigation
                // is hidden while paying. Only the branch where WeChat is missing restores both
                // here.
                bt_zhifu.setEnabled(false);
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);  //支付时将返回键隐藏掉
                // payMode holds one of the two labels set above, so anything other than the WeChat
                // label goes to Alipay.
                if (payMode.equals("微信")) {
                    if (hasWX()) {
                        payByWeiXin();
                    } else {
                        ToastUtils.showToast(XCPayActivity.this, "请安装微信");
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
     * Delivered on the main thread while registered, that is between onCreate and onDestroy.
     * errCode 0 opens order details, -1 shows the event's error string and -2 shows a
     * cancellation; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Listener(PayEvent payEvent) {
        if (payEvent.getErrCode() == 0) {
            Toasty.success(XCPayActivity.this, "微信支付成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, OrderDetailsXCActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("from", 0);
            // This screen stays open until the details activity returns, and then onActivityResult
            // finishes it.
            startActivityForResult(intent, ONE_CODE);
        } else if (payEvent.getErrCode() == -1) {
            Toasty.success(XCPayActivity.this, payEvent.getErrStr(), Toast.LENGTH_SHORT).show();
        } else if (payEvent.getErrCode() == -2) {
            Toasty.success(XCPayActivity.this, "取消支付", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shared by both dialog buttons, but only the positive one acts: it sends the cancel request
     * and finishes at once, without waiting for the reply.
     */
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:// "确定"按钮放弃支付
                    changeOrderNum();
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    /// 判断是否安装微信
    private boolean hasWX() {
        // Scans every installed package for WeChat's package name; a null list counts as not
        // installed.
        PackageManager pm = getPackageManager();

        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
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

    /**
     * Back shows the exit dialog instead of leaving. super.onKeyDown is never called, and false is
     * returned for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听系统返回按键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showexitdialog();
        }
        return false;
    }

    private void showexitdialog() {

        // setButton adds the positive button and setButton2 the negative one, both bound to
        // listener. The negative button only closes the dialog.
        AlertDialog isExit = new AlertDialog.Builder(this).create();
        isExit.setMessage("确定要放弃支付?");
        isExit.setButton("确定", listener);
        isExit.setButton2("取消", listener);
        isExit.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen once the OrderDetailsXCActivity request returns.
        if (requestCode == ONE_CODE) {
            finish();
        }
    }

    @Override
    public String activityGetText() {
        return "支付方式";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in onCreate, so no PayEvent reaches a destroyed activity.
        EventBus.getDefault().unregister(this);

    }
}
