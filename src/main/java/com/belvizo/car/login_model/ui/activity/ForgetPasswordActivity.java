/*
 * Lets the user set a new six-character password for a phone number, using a code requested from
 * the server. Tapping the get-code text checks the phone, shows the slide puzzle panel and hands
 * it to SwipeCaptchaHelper; a solved puzzle posts VERIFATION_OK to handler, which hides the panel
 * and calls tosendCaptcha. A successful code request starts a thread that posts a tick about once
 * a second, and handler counts time down on the get-code text until the thread posts RESET_TIME.
 * The submit button validates the phone and password and posts them with the code; onDestroy stops
 * the thread and drops queued messages.
 */
package com.belvizo.car.login_model.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.belvizo.car.login_model.helper.SwipeCaptchaHelper;
import com.belvizo.car.model.EditCarInfo;
import com.belvizo.car.model.yanzheng;
import com.belvizo.car.utils.CommonUtil;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.DialogUtil;
import com.belvizo.car.utils.Md5Utils;
import com.belvizo.car.utils.ToastUtils;
import com.belvizo.car.utils.VerifyCheck;
import com.belvizo.car.utils.jsonUtils;
import com.mcxtzhang.captchalib.SwipeCaptchaView;

import java.util.HashMap;

public class ForgetPasswordActivity extends BaseActivity {
    @InjectView(R.id.et_phone)
    EditText etPhone;
    @InjectView(R.id.identifying_code)
    EditText identifyingCode;
    @InjectView(R.id.et_password)
    EditText etPassword;
    @InjectView(R.id.tv_getCaptcha)
    TextView tvGetCaptcha;
    // 滑动验证码控件
    @InjectView(R.id.rl_swipecaptcha)
    RelativeLayout rl_swipecaptcha;
    // 滑动验证码控件
    @InjectView(R.id.swipeCaptchaView)
    SwipeCaptchaView mSwipeCaptchaView;
    // 滑动SeekBar
    @InjectView(R.id.dragBar)
    SeekBar mSeekBar;
    //验证成功
    private final static int VERIFATION_OK = 1;
    /**
     * Value last shown on the countdown text, taken from time before each decrement.
     */
    int atime;// 验证码倒计时显示的秒数
    /**
     * Message codes posted by countThread: one countdown tick, and the end of the countdown.
     */
    private final static int KEEP_TIME_MIN = 100;
    private final static int RESET_TIME = 101;
    /**
     * Seconds left in the countdown; only the handler changes it, countThread reads it to decide
     * when to stop, and RESET_TIME puts it back to 60.
     */
    private int time = 60;
    /**
     * Kept so onDestroy can interrupt it; a new thread replaces it on each successful code
     * request.
     */
    private Thread countThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Fills the annotated fields and click bindings; the findViewById calls below then assign
        // the same views again.
        ButterKnife.inject(this);
        mSwipeCaptchaView = (SwipeCaptchaView) findViewById(R.id.swipeCaptchaView);
        rl_swipecaptcha = (RelativeLayout) findViewById(R.id.rl_swipecaptcha);
        mSeekBar = (SeekBar) findViewById(R.id.dragBar);
        // Gives a fresh puzzle and re-enables the bar, which a solved puzzle leaves disabled.
        findViewById(R.id.btnChange)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mSwipeCaptchaView.createCaptcha();
                        mSeekBar.setEnabled(true);
                        mSeekBar.setProgress(0);
                    }
                });
        mSwipeCaptchaView = (SwipeCaptchaView) findViewById(R.id.swipeCaptchaView);
        rl_swipecaptcha = (RelativeLayout) findViewById(R.id.rl_swipecaptcha);
        mSeekBar = (SeekBar) findViewById(R.id.dragBar);
        findViewById(R.id.btnChange)
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mSwipeCaptchaView.createCaptcha();
                        mSeekBar.setEnabled(true);
                        mSeekBar.setProgress(0);
                    }
                });
    }

    @Override
    public String activityGetText() {
        return "忘记密码";
    }

    @OnClick({R.id.tv_getCaptcha, R.id.bt_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getCaptcha:
                // The phone must pass the check before the puzzle panel appears, and the code
                // request itself happens only after the puzzle is solved.
                if (!CommonUtil.isPhoneChecked(this, etPhone.getText().toString())) {
                    Toast.makeText(this, "手机号不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                rl_swipecaptcha.setVisibility(View.VISIBLE);
                // Each tap builds a new helper, which registers the listeners again and loads a
                // new random image.
                new SwipeCaptchaHelper().builder(handler, ForgetPasswordActivity.this, mSwipeCaptchaView, mSeekBar, etPhone.getText().toString());

                break;
            case R.id.bt_login:
                tologin();
                break;
            default:
                break;
        }
    }

    /**
     * 提交新密码
     */
    private void tologin() {
        if (CommonUtil.isPhoneChecked(ForgetPasswordActivity.this, etPhone.getText().toString().trim())) {
            // Length is checked on the untrimmed text and must be exactly 6, then the text must
            // pass VerifyCheck.isPasswordVerify, while the map below sends trimmed values. An
            // invalid phone makes the method do nothing and show no message.
            if (etPassword.getText().toString().length() != 6) {
                ToastUtils.showToast(ForgetPasswordActivity.this, "请输入6位数密码");
                return;
            }
            if (!VerifyCheck.isPasswordVerify(etPassword.getText().toString())) {
                ToastUtils.showToast(ForgetPasswordActivity.this, "密码只能是数字或字母");
                return;
            }
            // The loading dialog is dismissed in both callbacks, whether the server answers or the
            // network fails.
            DialogUtil.showLoadingDialog(this, "");
            HashMap<String, Object> map = new HashMap<>();
            map.put("mobile", etPhone.getText().toString().trim());
            map.put("password", etPassword.getText().toString().trim());
            map.put("authCode", identifyingCode.getText().toString().trim());
            HttpManager.getInstance().doPostObject(Contant.FINDPASSWORD, map, new HttpManager.HttpCallback() {
                @Override
                public void onSuccess(String xdata) {
                    EditCarInfo data = jsonUtils.parseJson(xdata, EditCarInfo.class);

                    // errCode 0 shows the server message and closes the screen; any other value
                    // shows the message and keeps the screen open.
                    if (data.getErrCode() == 0) {
                        ToastUtils.showToast(ForgetPasswordActivity.this, data.getMsg());
                        finish();
                    } else {
                        ToastUtils.showToast(ForgetPasswordActivity.this, data.getMsg());
                    }
                    DialogUtil.dissMissDialog(ForgetPasswordActivity.this);
                }

                @Override
                public void onFail(Exception e) {
                    ToastUtils.showToast(ForgetPasswordActivity.this, "网络错误,请稍后重试");
                    DialogUtil.dissMissDialog(ForgetPasswordActivity.this);
                }
            });
        }
    }

    private void tosendCaptcha() {
        // Blocks further taps while the request is in flight; the text becomes clickable again on
        // a server error, a network failure or the end of the countdown.
        tvGetCaptcha.setClickable(false);
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", etPhone.getText().toString());
        // info is the characters at indexes 2 to 9 of the MD5 result for the trimmed phone with a
        // fixed suffix appended, eight characters in all.
        map.put("info", Md5Utils.md5(etPhone.getText().toString().trim() + "zhfg").substring(2, 10));
        HttpManager.getInstance().doPostObject(Contant.DLYZ, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                yanzheng data = jsonUtils.parseJson(xdata, yanzheng.class);
                // Here the error code is compared as the string "0", unlike the numeric check in
                // tologin.
                if (!"0".equals(data.getErrCode())) {
                    ToastUtils.showToast(ForgetPasswordActivity.this, data.getMsg());
                    tvGetCaptcha.setClickable(true);
                    return;
                }
                countThread = new Thread() {
                    @Override
                    public void run() {
                        // Reads time, which the handler decrements on each tick; posting stops
                        // once time is 1 or less, and then RESET_TIME is sent.
                        while (time > 1) {
                            try {
                                // An interrupt during the wait, such as the one from onDestroy,
                                // ends the thread at once without sending RESET_TIME.
                                Thread.sleep(999);
                            } catch (InterruptedException e) {
                                return;
                            }


                            handler.sendEmptyMessage(KEEP_TIME_MIN);
                        }
                        handler.sendEmptyMessage(RESET_TIME);
                    }
                };
                countThread.start();
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showToast(ForgetPasswordActivity.this, "网络错误,请稍后重试");
                tvGetCaptcha.setClickable(true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (countThread != null) {
            countThread.interrupt();
        }
        // Removing every pending message and callback keeps queued ticks or a late message 1 from
        // touching views after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Created on the main thread along with the activity, so handleMessage runs there and may
     * update views for messages posted from worker threads.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case VERIFATION_OK:// 验证成功。
                    // Prepares a new puzzle for next time, resets the bar and hides the panel,
                    // then requests the code.
                    mSwipeCaptchaView.createCaptcha();
                    mSeekBar.setEnabled(true);
                    mSeekBar.setProgress(0);
                    rl_swipecaptcha.setVisibility(View.GONE);
                    tosendCaptcha();
                    break;

                case KEEP_TIME_MIN:// 时间在走
                    // Shows the current value and then decrements it: with time at 60, the first
                    // tick shows 60s and leaves 59.
                    atime = time--;
                    tvGetCaptcha.setText(atime + "s");
                    break;
                case RESET_TIME:// 时间到了重置获取验证码
                    tvGetCaptcha.setText("重新发送");
                    tvGetCaptcha.setClickable(true);
                    time = 60;
                    break;
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        // A first back press hides the puzzle panel if it is showing and otherwise closes the
        // screen, returning true in both cases; repeated back events and all other keys get the
        // default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getRepeatCount() == 0) {
                    if (rl_swipecaptcha.getVisibility() == View.VISIBLE) {
                        rl_swipecaptcha.setVisibility(View.GONE);
                    } else {
                        finish();
                    }

                    flag = true;
                } else {
                    flag = super.onKeyDown(keyCode, event);
                }
                break;
            default:
                flag = super.onKeyDown(keyCode, event);
                break;
        }
        return flag;
    }
}
