/*
 * Shows an order amount, lets the user pick one of two payment methods and starts the chosen SDK
 * payment. onCreate copies totalPrice, orderNum and type from the Intent into one parameter map
 * that both order requests post. Tapping bt_zhifu locks the button and the up arrow, asks the
 * server for an order and hands the reply to the WeChat or Alipay SDK. Failures turn the button
 * back on. Completion closes the activity with result code 9000, either from the Alipay handler or
 * from onResume once MyApplication.weixin is set. Back and the up arrow ask for confirmation
 * before leaving.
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
import com.belvizo.car.model.AlipayInfo;
import com.belvizo.car.model.weixinPayInfo;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.Md5Utils;
import com.belvizo.car.utils.PayResult;
import com.belvizo.car.utils.ToastUtils;
import com.belvizo.car.utils.jsonUtils;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付页面
 */
public class PayActivity extends BaseActivity {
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
    private String amount;
    private String orderNum;
    private int type;
    private IWXAPI api;
    /**
     * Holds the literal label of the selected method, 微信 or 支付宝. onViewClicked compares it with
     * equals, so any value other than 微信 takes the Alipay path.
     */
    String mode_of_payment;
    /**
     * Request parameters are built once in onCreate and posted unchanged by both
     * togetweixinPayData and togetAlipayData.
     */
    HashMap<String, Object> map = new HashMap<>();
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        amount = intent.getStringExtra("totalPrice");
        orderNum = intent.getStringExtra("orderNum");
        type = intent.getIntExtra("type", 0);
        // The signature is the MD5 of a fixed prefix followed by amount and then orderNum. For
        // example, amount 12.50 and orderNum A1 hash the prefix plus 12.50A1, and a missing extra
        // is concatenated as the text null.
        map.put("secret", Md5Utils.md5("YOUR_SIGN_SALT" + amount + orderNum));
        map.put("amount", amount);
        map.put("orderNum", orderNum);
        map.put("type", type + "");
        // The default selection matches a tap on rl_weixin: the chosen method's image is disabled
        // and the other one is enabled.
        mode_of_payment = "微信";
        ivWeixin.setEnabled(false);
        ivZhifubao.setEnabled(true);
        tvMoney.setText(amount);
        tvTomoney.setText(amount);
    }

    @Override
    public String activityGetText() {
        return "支付方式";
    }

    @OnClick({R.id.rl_weixin, R.id.rl_zhifubao, R.id.bt_zhifu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_weixin:
                mode_of_payment = "微信";
                ivWeixin.setEnabled(false);
                ivZhifubao.setEnabled(true);
                break;
            case R.id.rl_zhifubao:
                mode_of_payment = "支付宝";
                ivWeixin.setEnabled(true);
                ivZhifubao.setEnabled(false);
                break;
            case R.id.bt_zhifu:
                // The pay button and the up arrow are disabled while a request is outstanding, so
                // the order is not submitted twice. Every failure path turns the button back on,
                // while success paths leave it off until the activity finishes.
                bt_zhifu.setEnabled(false);
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                if (mode_of_payment.equals("微信")) {
                    boolean weixin = haveweixin();
                    if (weixin) {
                        togetweixinPayData();
                    } else {
                        ToastUtils.showToast(PayActivity.this, "请安装微信");
                        bt_zhifu.setEnabled(true);
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    }
                } else {
                    togetAlipayData();
                }
                break;
        }
    }

    /*
 * 是否安装微信
 * */
    private boolean haveweixin() {
        final PackageManager packageManager = getPackageManager();//获取packagemanager
        // Flag 0 asks for no extra package details, since only packageName is read. A null list
        // counts as not installed.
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

    /*生成微信支付订单*/
    public void togetweixinPayData() {
        // The reply must parse to an object with a non-null JsParam before the SDK is called.
        // Otherwise, as on a network failure, a toast is shown and the button is re-enabled.
        HttpManager.getInstance().doPostObject(Contant.WEIXINPAY, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                weixinPayInfo data = jsonUtils.parseJson(xdata, weixinPayInfo.class);
                if (data != null && data.getJsParam() != null) {
                    toweixinpay(data);
                } else {
                    ToastUtils.showToast(PayActivity.this, "支付失败");
                    bt_zhifu.setEnabled(true);
                }
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showToast(PayActivity.this, "支付失败");
                bt_zhifu.setEnabled(true);
            }
        });

    }

    /*调起微信支付*/
    private void toweixinpay(weixinPayInfo data) {
        try {
            // JsParam is itself a JSON string. Each of the seven keys read below must be present,
            // because getString throws JSONException on a missing key, and the catch then reports
            // failure and re-enables the button.
            JSONObject json = new JSONObject(data.getJsParam());
            api = WXAPIFactory.createWXAPI(this, json.getString("appid"));
            api.registerApp(json.getString("appid"));
            MyApplication.APP_ID = json.getString("appid");
            if (null != json) {
                PayReq req = new PayReq();
                req.appId = json.getString("appid");
                req.partnerId = json.getString("partnerid");
                req.prepayId = json.getString("prepayid");
                req.nonceStr = json.getString("noncestr");
                req.timeStamp = json.getString("timestamp");
                req.packageValue = json.getString("package");
                req.sign = json.getString("paySign");
                // sendReq hands the request to the WeChat app. Here the outcome is picked up only
                // in onResume, through MyApplication.weixin.
                api.sendReq(req);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showToast(PayActivity.this, "支付失败");
            bt_zhifu.setEnabled(true);
        }
    }

    /*生成支付宝订单*/
    private void togetAlipayData() {
        HttpManager.getInstance().doPostObject(Contant.AlIPAY, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                AlipayInfo data = jsonUtils.parseJson(xdata, AlipayInfo.class);
                // Success needs a parsed reply with errCode 0 and a non-empty data string, which
                // becomes the order string passed to payV2.
                if (data != null && data.getErrCode() == 0 && !TextUtils.isEmpty(data.getData())) {
                    toAliPay(data.getData());

                } else {
                    ToastUtils.showToast(PayActivity.this, "支付失败");
                    bt_zhifu.setEnabled(true);
                }
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showToast(PayActivity.this, "支付失败");
                bt_zhifu.setEnabled(true);
            }
        });
    }

    /*是否正在使用微信*/
    @Override
    protected void onResume() {
        super.onResume();
        // When the flag is true on return, it is cleared first so later resumes do not repeat
        // this. Result 9000 with istrue=true is then set and the activity closes.
        if (MyApplication.weixin) {
            MyApplication.weixin = false;
            Intent intent = new Intent();
            intent.putExtra("istrue", true);
            setResult(9000, intent);
            finish();
        }
    }

    /*调起支付宝支付*/
    private void toAliPay(String data) {
        final String orderdata = data;
        if (!orderdata.equals("")) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(PayActivity.this);
                    // payV2 blocks this worker thread until the payment flow ends and returns a
                    // key/value result map, which is handed to mHandler.
                    Map<String, String> result = alipay.payV2(orderdata, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }

    }

    /*支付宝支付相关处理*/
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            // Only a resultStatus of exactly "9000" counts as success. Any other value, including
            // null, shows the failure toast.
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                Toast.makeText(PayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                Toast.makeText(PayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
            // Either branch then returns result code 9000 with istrue=true and closes the
            // activity.
            Intent intent = new Intent();
            intent.putExtra("istrue", true);
            setResult(9000, intent);
            finish();
        }

    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is never called. The Back key only opens the confirmation dialog, and
        // false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showexitdialog();
        }
        return false;
    }

    private void showexitdialog() {
        AlertDialog isExit = new AlertDialog.Builder(this).create();
        // 设置对话框消息
        isExit.setMessage("确定要放弃支付?");
        // 添加选择按钮并注册监听
        isExit.setButton("确定", listener);
        // setButton and setButton2 are the older positive and negative setters, so the shared
        // listener receives BUTTON_POSITIVE or BUTTON_NEGATIVE.
        isExit.setButton2("取消", listener);
        // 显示对话框
        isExit.show();

    }

    /*监听对话框中点击效果*/
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        // Confirm finishes without setting a result. Cancel and any other button just let the
        // dialog close.
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case AlertDialog.BUTTON_POSITIVE:// "确认"按钮退出程序
                    PayActivity.this.finish();
                    break;
                case AlertDialog.BUTTON_NEGATIVE:// "取消"第二个按钮取消对话框
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow asks for confirmation like Back, and it is hidden after the pay tap. true
        // is returned for every item.
        if (item.getItemId() == android.R.id.home) {
            showexitdialog();
        }
        return true;
    }
}
