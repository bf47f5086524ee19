/*
 * Second step of sign-up. It shows a masked copy of the passed phone number and requests a code on
 * start and on each tap of the resend text. It then forwards phone and the entered code to
 * RegisterPassWordActivity. Each request disables the resend text and starts a MyThread that ticks
 * once a second. The thread and the request callbacks only post message codes to handler, which
 * changes the views and the shared time field on the main thread.
 */
package com.belvizo.car.login_model.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.login_model.bean.RegisterBean;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.Md5Utils;
import com.belvizo.car.utils.jsonUtils;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

public class RegisterVerificationCodeActivity extends BaseActivity {

    /**
     * Set from the "phone" extra and read by the mask, every code request and the forward intent.
     */
    String phone;
    @InjectView(R.id.tv_getCaptcha)
    TextView tvGetCaptcha;
    @InjectView(R.id.et_verifyCode)
    TextInputEditText etVerifyCode;
    @InjectView(R.id.tv_tip)
    TextView tvTip;
    @InjectView(R.id.b_next2)
    Button bNext2;
    /**
     * Message codes for handler: KEEP_TIME_MIN shows one countdown tick, and RESET_TIME re-enables
     * resending and restores time to 60.
     */
    private static final int KEEP_TIME_MIN = 100;
    private static final int RESET_TIME = 101;
    /**
     * Seconds left in the countdown; handler decrements it, and MyThread stops looping once it
     * reaches 0.
     */
    private int time = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rvca_layout);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        // Keeps indexes 0 to 2 and 7 to 10, so 12345678901 shows as 123****8901; phone needs at
        // least 11 characters.
        tvTip.setText("验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(7, 11));
        tvGetCaptcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dopostCode(phone);
            }
        });
        // Requesting here means that opening the screen already sends a code and starts the
        // countdown.
        dopostCode(phone);
        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly 6 characters give the dl_h1 background, and any other length gives dl_h.
                if (s.length() == 6) {
                    bNext2.setBackground(getResources().getDrawable(R.drawable.shape_rounded_rectangle_dl_h1));
                } else {
                    bNext2.setBackground(getResources().getDrawable(R.drawable.shape_rounded_rectangle_dl_h));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        bNext2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Six or more characters pass, and the code is forwarded unchanged.
                if (!(TextUtils.isEmpty(etVerifyCode.getText().toString())) && etVerifyCode.getText().toString().length() >= 6) {
                    Intent intent = new Intent(RegisterVerificationCodeActivity.this, RegisterPassWordActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("code",etVerifyCode.getText().toString());
                    startActivity(intent);
                } else {
                    Toasty.info(RegisterVerificationCodeActivity.this, "请输入正确的验证码", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Disables the resend text first, so taps are ignored until RESET_TIME re-enables it.
     */
    private void dopostCode(final String mobil) {
        tvGetCaptcha.setClickable(false);
        final MyThread myThread = new MyThread();
        // countThread keeps only the latest thread, which is the one onDestroy stops.
        countThread = myThread;
        myThread.start();
        HashMap<String,Object> map=new HashMap<>();
        map.put("mobile",mobil);
        // info is characters 2 to 9 of the MD5 of phone plus a fixed suffix. It reads the phone
        // field, which equals mobil for every caller shown.
        map.put("info", Md5Utils.md5(phone+"zhfg").substring(2,10));
        HttpManager.getInstance().doPostObject(Contant.ZCYZ, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                RegisterBean registerBean = jsonUtils.parseJson(xdata, RegisterBean.class);
                // A non-zero errCode stops this request's thread and resets the resend text at
                // once. Errcode "0" leaves the countdown running.
                if (!"0".equals(registerBean.getErrCode())) {
                    Toasty.error(RegisterVerificationCodeActivity.this, registerBean.getMsg(), Toast.LENGTH_SHORT, true).show();
                    myThread.exit = true;
                    handler.sendEmptyMessage(RESET_TIME);
                }
            }

            @Override
            public void onFail(Exception e) {
                // The countdown keeps running, so resending becomes possible only when it ends.
                Toasty.warning(RegisterVerificationCodeActivity.this, "网络错误", Toast.LENGTH_SHORT, true).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Setting exit and interrupting end the loop at its next check;
        // removeCallbacksAndMessages(null) clears every queued message.
        if (countThread != null) {
            countThread.exit = true;
            countThread.interrupt();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private MyThread countThread;
    /**
     * VERIFATION_OK makes handler request a new code, and MSG_RECEIVED_CODE carries a code String
     * in msg.obj to fill the field.
     */
    private static final int VERIFATION_OK = 1;
    public static final int MSG_RECEIVED_CODE = 2;
    /**
     * Built with the activity on the main thread, so handleMessage runs there and may update
     * views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case KEEP_TIME_MIN:
                    // Shows the value, then decrements it: at 60 the first tick shows "60s" and
                    // leaves 59, so the last tick shows 1s.
                    tvGetCaptcha.setText("已发送(" + (time--) + "s)");
                    break;
                case VERIFATION_OK:
                    dopostCode(phone);
                    break;
                case RESET_TIME:
                    tvGetCaptcha.setText("重新发送");
                    tvGetCaptcha.setClickable(true);
                    time = 60;
                    break;
                case MSG_RECEIVED_CODE:// 如果接收到消息
                    String code = (String) msg.obj;
                    etVerifyCode.setText(code);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Sleeps one second, then posts a tick, until time reaches 0 or exit is set, and posts
     * RESET_TIME once when the loop ends; exit is volatile so writes from the main thread are
     * seen.
     */
    public class MyThread extends Thread {
        public volatile boolean exit = false;

        @Override
        public void run() {
            super.run();
            // An interrupt during sleep is printed, a tick is still posted, and then exit is
            // checked again.
            while (time > 0 && !exit) {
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

    @Override
    public String activityGetText() {
        return "";
    }
}
