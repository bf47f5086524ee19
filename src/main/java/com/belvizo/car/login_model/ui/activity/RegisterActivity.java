/*
 * Registers an account by phone number, SMS code and a six-character password. Tapping
 * tv_getCaptcha checks the number and shows a swipe captcha; a VERIFATION_OK message on the shared
 * handler then requests the SMS through dopostCode, which also starts a MyThread countdown that
 * ticks the button label once a second and finally resets it. A content observer on the SMS store
 * can post a received code to the same handler to fill the code field. bt_register validates the
 * inputs and calls doRegister, which returns the credentials to the caller as an AUTO_LOGIN
 * result.
 */
package com.belvizo.car.login_model.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.login_model.bean.RegisterBean;
import com.belvizo.car.login_model.helper.SwipeCaptchaHelper;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.Md5Utils;
import com.belvizo.car.utils.MyObserver;
import com.belvizo.car.utils.RegularUtils;
import com.belvizo.car.utils.SoftKeyBoardUtil;
import com.belvizo.car.utils.VerifyCheck;
import com.belvizo.car.utils.jsonUtils;
import com.mcxtzhang.captchalib.SwipeCaptchaView;
import com.umeng.analytics.MobclickAgent;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

public class RegisterActivity extends BaseActivity {


    /**
     * Message codes for handler; VERIFATION_OK, MSG_RECEIVED_CODE, KEEP_TIME_MIN and RESET_TIME
     * must stay distinct because all share one handler, and AUTO_LOGIN doubles as the activity
     * result code.
     */
    private static final int VERIFATION_OK = 1;
    private static final int KEEP_TIME_MIN = 100;
    private static final int RESET_TIME = 101;
    /**
     * Seconds left in the countdown; written on the main thread by handler and read by MyThread's
     * loop, hence volatile. Starts at 60 and is restored to 60 on RESET_TIME.
     */
    private volatile int time = 60;
    //已收到短信验证码
    public static final int MSG_RECEIVED_CODE = 2;
    //自动登录
    public static final int AUTO_LOGIN = 3;

    @InjectView(R.id.et_mobile)
    EditText etMobile;
    @InjectView(R.id.et_verifyCode)
    EditText etVerifyCode;
    @InjectView(R.id.et_pwd)
    EditText etPwd;
    @InjectView(R.id.tv_getCaptcha)
    TextView tvGetCaptcha;
    @InjectView(R.id.swipeCaptchaView)
    SwipeCaptchaView swipeCaptchaView;
    @InjectView(R.id.dragBar)
    SeekBar dragBar;
    @InjectView(R.id.rl_swipecaptcha)
    RelativeLayout rl_swipecaptcha;
    private MyObserver mObserver;
    /**
     * Latest countdown, kept so onDestroy can stop it.
     */
    private MyThread countdownThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.inject(this);
        swipeCaptchaView = (SwipeCaptchaView) findViewById(R.id.swipeCaptchaView);
        rl_swipecaptcha = (RelativeLayout) findViewById(R.id.rl_swipecaptcha);
        dragBar = (SeekBar) findViewById(R.id.dragBar);
        swipeCaptchaView = (SwipeCaptchaView) findViewById(R.id.swipeCaptchaView);
        rl_swipecaptcha = (RelativeLayout) findViewById(R.id.rl_swipecaptcha);
        // 点击事件
        rl_swipecaptcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_swipecaptcha.setVisibility(View.GONE);
            }
        });
        mObserver = new MyObserver(this, handler);
        //监听短信变化
        Uri uri = Uri.parse("content://sms");
        getContentResolver().registerContentObserver(uri, true,
                mObserver);
    }

    @Override
    public String activityGetText() {
        return "注册";
    }

    @OnClick({R.id.tv_getCaptcha, R.id.bt_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getCaptcha:
                SoftKeyBoardUtil.closeSoftKeyboard(RegisterActivity.this, tvGetCaptcha);
                //获取验证码过程

                //1.校验手机号
                if (RegularUtils.checkedPhone(RegisterActivity.this, etMobile.getText().toString())) {
                    //2.出现图形验证码，并验证
                    rl_swipecaptcha.setVisibility(View.VISIBLE);
                    // The helper receives handler; VERIFATION_OK, which this class never sends
                    // itself, is what triggers the SMS request.
                    SwipeCaptchaHelper swipeCaptchaHelper = new SwipeCaptchaHelper();
                    swipeCaptchaHelper.builder(handler, this, swipeCaptchaView, dragBar, etMobile.getText().toString());
                }
                break;
            case R.id.bt_register:
                String phone = etMobile.getText().toString().trim();
                String verifycode = etVerifyCode.getText().toString().trim();
                String etwd = etPwd.getText().toString().trim();
                // Checks run in order and stop at the first failure: phone, code, then a password
                // of exactly six characters that VerifyCheck accepts, so "12345" fails on length
                // before VerifyCheck is ever called.
                if (TextUtils.isEmpty(phone)) {
                    Toasty.error(this, "请输入手机号", Toast.LENGTH_SHORT, true).show();
                    return;
                }
                if (TextUtils.isEmpty(verifycode)) {
                    Toasty.error(this, "请输入验证码", Toast.LENGTH_SHORT, true).show();
                    return;
                }
                if (TextUtils.isEmpty(etwd) || etwd.length() != 6) {
                    Toasty.error(this, "请输入6位数密码", Toast.LENGTH_SHORT, true).show();
                    return;
                }

                if (!VerifyCheck.isPasswordVerify(etwd)) {
                    Toasty.error(this, "密码只能是数字或字母", Toast.LENGTH_SHORT, true).show();
                    return;
                }

                doRegister(phone, verifycode, etwd);
                break;
            default:
                break;
        }
    }

    private void dopostCode(String mobil) {
        // The button is disabled and the countdown started before the request is sent, so further
        // taps cannot start a second countdown while it runs.
        tvGetCaptcha.setClickable(false);
        MyThread myThread =new MyThread();
        countdownThread = myThread;
        myThread.start();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("mobile", mobil);
        // info is the MD5 of the trimmed number plus a fixed suffix, cut to characters 2 through 9
        // (eight characters).
        map.put("info", Md5Utils.md5(etMobile.getText().toString().trim() + "SALT_PLACEHOLDER").substring(2, 10));
        HttpManager.getInstance().doPostObject(Contant.ZCYZ, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                RegisterBean registerBean= jsonUtils.parseJson(xdata,RegisterBean.class);
                // Any errCode other than "0" stops the countdown early and resets the button at
                // once instead of waiting out the 60 seconds.
                if(!"0".equals(registerBean.getErrCode())){
                    Toasty.error(RegisterActivity.this,registerBean.getMsg(), Toast.LENGTH_SHORT,true).show();
                    // The loop sees this flag because it is volatile. The loop still sends one
                    // final RESET_TIME after it exits, which the handler ignores.
                    myThread.exit =true;
                    handler.sendEmptyMessage(RESET_TIME);
                }
            }
            @Override
            public void onFail(Exception e) {
                Toasty.warning(RegisterActivity.this, "网络错误", Toast.LENGTH_SHORT, true).show();
            }
        });
    }

    /**
     * Runs on the main thread and makes every UI change driven by the countdown, the captcha
     * helper and the SMS observer.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages tagged with a MyThread whose exit flag is set are dropped, so a stopped
            // countdown can neither tick the label nor reset it a second time; untagged messages
            // such as the direct RESET_TIME always pass.
            if (msg.obj instanceof MyThread && ((MyThread) msg.obj).exit) {
                return;
            }
            switch (msg.what) {
                case VERIFATION_OK:
                    // A fresh captcha is drawn so the next attempt needs a new swipe.
                    swipeCaptchaView.createCaptcha();
                    rl_swipecaptcha.setVisibility(View.GONE);
                    //验证码下发短信
                    dopostCode(etMobile.getText().toString());
                    break;
                case AUTO_LOGIN:

                    break;
                case MSG_RECEIVED_CODE:
                    String code = (String) msg.obj;
                    etVerifyCode.setText(code);

                    break;
                case KEEP_TIME_MIN:
                    // Shows the current value, then decrements: with time at 60 the label reads
                    // "60s" and time becomes 59.
                    tvGetCaptcha.setText(time-- + "s");

                    break;
                case RESET_TIME:
                    tvGetCaptcha.setText("重新发送");
                    tvGetCaptcha.setClickable(true);
                    swipeCaptchaView.createCaptcha();
                    dragBar.setEnabled(true);
                    dragBar.setProgress(0);
                    time = 60;
                    break;
            }
            super.handleMessage(msg);
        }
    };
    //注册

    private void doRegister(String mobile, String verifycode, String pwd) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("mobile", mobile);
        map.put("password", pwd);
        map.put("authCode", verifycode);
        // On errCode "0" the mobile and password go back to the caller as extras with result code
        // AUTO_LOGIN and the screen closes; otherwise the server message is shown.
        HttpManager.getInstance().doPostObject(Contant.ZC, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                RegisterBean data=jsonUtils.parseJson(xdata,RegisterBean.class);
                if("0".equals(data.getErrCode())){
                    Intent intent=new Intent();
                    intent.putExtra("mobile",mobile);
                    intent.putExtra("password",pwd);
                    setResult(AUTO_LOGIN,intent);
                    finish();
                }else {
                    Toasty.error(RegisterActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
                }
                // The analytics sign-in runs after either branch, using the untrimmed field text.
                MobclickAgent.onProfileSignIn("" + etMobile.getText().toString());
            }

            @Override
            public void onFail(Exception e) {
                Toasty.error(RegisterActivity.this, "注册失败", Toast.LENGTH_SHORT, true).show();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back hides the captcha overlay if it is shown, otherwise opens LoginActivity and closes
        // this screen; either way the event is consumed. Repeats of a held key are passed on.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (rl_swipecaptcha.getVisibility() == View.VISIBLE) {
                rl_swipecaptcha.setVisibility(View.GONE);
            } else {
                startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放内容观察者
        getContentResolver().unregisterContentObserver(mObserver);
        // Setting exit and interrupting wake the countdown from sleep and end its loop; any
        // message it still posts is dropped by the exit check, and removeCallbacksAndMessages
        // clears those already queued.
        if (countdownThread != null) {
            countdownThread.exit = true;
            countdownThread.interrupt();
        }
        handler.removeCallbacksAndMessages(null);

    }
    /**
     * Countdown worker: sleeps one second, then posts KEEP_TIME_MIN tagged with itself, until time
     * reaches 0 or exit is set, and finally posts a tagged RESET_TIME.
     */
    public class MyThread extends Thread{
        public volatile boolean exit = false;
        @Override
        public void run() {
            super.run();
            while(time>0&&!exit){
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();

                }
                handler.obtainMessage(KEEP_TIME_MIN, this).sendToTarget();
            }
            handler.obtainMessage(RESET_TIME, this).sendToTarget();
        }
    }
}
