/*
 * Offers two ways to sign in, on two inflated pages in a pager that only the radio group can
 * switch: a user name with a six-character password, or a phone with an SMS code. The code path
 * runs through a swipe captcha whose success reaches the shared handler. The handler then requests
 * the code and starts a background countdown thread that ticks the handler once a second. Either
 * way, doLogin posts a request whose type follows isFirstLogin and, on success, stores the account
 * in SharedPrefHelper and opens the next screen. A sticky AutoLoginEvent triggers the same login
 * without user input.
 */
package com.belvizo.car.login_model.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.belvizo.car.R;
import com.belvizo.car.costomeui.NoScrollViewPager;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.global.MainActivity;
import com.belvizo.car.global.test.success.LoginRequest;
import com.belvizo.car.global.test.success.LoginResponse;
import com.belvizo.car.global.test.success.RetrofitManager;
import com.belvizo.car.home_model.bean.MainEvent;
import com.belvizo.car.login_model.bean.RegisterBean;
import com.belvizo.car.login_model.event.AutoLoginEvent;
import com.belvizo.car.login_model.helper.SwipeCaptchaHelper;
import com.belvizo.car.login_model.ui.adapter.MyViewPagerAdapter;
import com.belvizo.car.utils.CommonUtil;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.DebugReleaseUtil;
import com.belvizo.car.utils.DialogUtil;
import com.belvizo.car.utils.Md5Utils;
import com.belvizo.car.utils.RegularUtils;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.ToastUtils;
import com.belvizo.car.utils.jsonUtils;
import com.mcxtzhang.captchalib.SwipeCaptchaView;
import com.umeng.analytics.MobclickAgent;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {

    @InjectView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @InjectView(R.id.rb_mmdl)
    RadioButton rbMmdl;
    @InjectView(R.id.rb_yzmdl)
    RadioButton rbYzmdl;
    @InjectView(R.id.rg)
    RadioGroup rg;
    private View layout_mmdl;
    private View layout_yzmdl;
    private ArrayList<View> viewList = new ArrayList<>();

    /**
     * These are found in initView with findViewById on the inflated pages, not injected, because
     * they are not part of the activity layout.
     */
    TextInputEditText et_user_name;
    TextInputEditText et_password;
    TextInputEditText et_phone;
    TextInputEditText et_code;
    ImageView iv_cha;

    @InjectView(R.id.bt_login)
    Button btLogin;
    @InjectView(R.id.swipeCaptchaView)
    SwipeCaptchaView swipeCaptchaView;
    @InjectView(R.id.dragBar)
    SeekBar dragBar;
    @InjectView(R.id.rl_swipecaptcha)
    RelativeLayout rl_swipecaptcha;
    //验证码验证成功
    private static final int VERIFATION_OK = 1;
    //倒计时更新
    private static final int KEEP_TIME_MIN = 100;
    //倒计时重置
    private static final int RESET_TIME = 101;
    /**
     * True selects the password page and sends login type "0"; false selects the code page and
     * sends "1". It also decides which inputs onViewClicked checks.
     */
    private Boolean isFirstLogin = true;
    @InjectView(R.id.fpw)
    TextView fpw;
    TextView tv_getCaptcha;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_layout);
        ButterKnife.inject(this);
        initView();
        // Registering after initView matters: a pending sticky AutoLoginEvent is delivered during
        // register, and onAutoLogin writes to fields that initView creates.
        EventBus.getDefault().register(this);
    }

    /**
     * Posted (sticky) by RegisterPassWordActivity before it opens this screen: logs in with the
     * new account.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAutoLogin(AutoLoginEvent event) {
        // Removing the event stops the same login from firing again when a new instance registers;
        // isFirstLogin is still true here, so the login uses type "0".
        EventBus.getDefault().removeStickyEvent(event);
        et_user_name.setText(event.phone);
        et_password.setText(event.password);
        doLogin(event.phone, event.password);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stopping the countdown and clearing queued handler messages keeps ticks from reaching
        // the views of a destroyed screen.
        if (codeThread != null) {
            codeThread.exit = true;
        }
        handler.removeCallbacksAndMessages(null);
    }

    protected void initView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        layout_mmdl = inflater.inflate(R.layout.layout_mmdl, null);
        et_user_name = layout_mmdl.findViewById(R.id.et_user_name);
        et_password = layout_mmdl.findViewById(R.id.et_password);

        layout_yzmdl = inflater.inflate(R.layout.layout_yzmdl, null);
        et_phone = layout_yzmdl.findViewById(R.id.et_phone);
        et_code = layout_yzmdl.findViewById(R.id.et_code);
        tv_getCaptcha = layout_yzmdl.findViewById(R.id.tv_code);
        iv_cha = (ImageView) layout_yzmdl.findViewById(R.id.iv_cha);

        iv_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_phone.setText("");
            }
        });

        tv_getCaptcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captcha opens only for a phone that passes checkedPhone; the handler passed
                // to the helper is the one whose VERIFATION_OK case sends the SMS code.
                if (RegularUtils.checkedPhone(LoginActivity.this, et_phone.getText().toString())) {
                    CommonUtil.closeSoftKeyboard(LoginActivity.this, rg);
                    rl_swipecaptcha.setVisibility(View.VISIBLE);
                    new SwipeCaptchaHelper().builder(handler, LoginActivity.this, swipeCaptchaView, dragBar, et_phone.getText().toString());
                }

            }
        });


        viewList.add(layout_mmdl);
        viewList.add(layout_yzmdl);

        // Swiping is off, so pages change only through the radio group below, which also keeps
        // isFirstLogin in step with the visible page.
        viewpager.setNoScroll(true);
        viewpager.setAdapter(new MyViewPagerAdapter(viewList));
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rbMmdl.getId() == checkedId) {
                    viewpager.setCurrentItem(0);
                    isFirstLogin = true;
                } else if (rbYzmdl.getId() == checkedId) {
                    viewpager.setCurrentItem(1);
                    isFirstLogin = false;
                }
            }
        });
        //如果不是第一次登陆,则去从内存中获取数据

        if (!SharedPrefHelper.getInstance(this).getMobile().equals("")) {
            // The saved mobile fills both the phone and user-name boxes, and the saved password
            // fills the password box.
            et_phone.setText(SharedPrefHelper.getInstance(this).getMobile());
            et_user_name.setText(SharedPrefHelper.getInstance(this).getMobile());
            et_password.setText(SharedPrefHelper.getInstance(this).getPassword());
        }
    }

    @Override
    public String activityGetText() {
        return "";
    }


    /**
     * Each failed check breaks out of the switch early, so the keyboard closes only after doLogin
     * has been called.
     */
    @OnClick({R.id.bt_login, R.id.fpw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                //点击登录按钮
                if (isFirstLogin) {

                    if (TextUtils.isEmpty(et_user_name.getText().toString())){
                        Toasty.info(this, "请输入用户名", Toast.LENGTH_SHORT, true).show();
                        break;
                    }
                    // The password must be exactly six characters, not necessarily digits: "12345"
                    // and "1234567" are both refused, while "abcdef" passes.
                    if (et_password.getText().toString().length() != 6) {
                        Toasty.info(this, "请输入6位数密码", Toast.LENGTH_SHORT, true).show();
                        break;
                    }
                    doLogin(et_user_name.getText().toString(), et_password.getText().toString());

                } else {
                    if (TextUtils.isEmpty(et_phone.getText().toString())) {
                        Toasty.info(this, "请输入手机号", Toast.LENGTH_SHORT, true).show();
                        break;
                    }
                    // Code mode checks only that both boxes are non-empty; the phone format is
                    // checked only before the captcha, in the tv_getCaptcha listener.
                    if (TextUtils.isEmpty(et_code.getText().toString())) {
                        Toasty.info(this, "请输入验证码", Toast.LENGTH_SHORT, true).show();
                        break;
                    }
                    doLogin(et_phone.getText().toString(), et_code.getText().toString());
                }

                CommonUtil.closeSoftKeyboard(this, rg);
                break;
            case R.id.rl_swipecaptcha:
                rl_swipecaptcha.setVisibility(View.GONE);
                break;
            case R.id.fpw:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;

        }

    }

    /**
     * Shows a loading dialog that onComplete or onError dismisses; the type is read from
     * isFirstLogin at call time, not from the page the fields came from.
     */
    private void doLogin(final String mobile, String pwd) {
        DialogUtil.showLoadingDialog(LoginActivity.this, "");
        String type = "";
        if (isFirstLogin) {
            type = "0";
        } else {
            type = "1";
        }
        LoginRequest loginRequest = new LoginRequest(type, pwd, mobile);

        // Network work runs on an io thread, and results come back on the main thread so the
        // callbacks can touch views and toasts.
        RetrofitManager.createRetrofitApi().login(loginRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LoginResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(LoginResponse value) {
                // Comparing with "0".equals keeps a null errCode from throwing; any other value
                // shows the server's message.
                if ("0".equals(value.getErrCode())) {
                    //保存用户名和密码到share中
                    SharedPrefHelper.getInstance(LoginActivity.this).setPhoneNumber(mobile);
                    // Both modes save the same three values; the password always comes from
                    // et_password, so a code login stores whatever that box holds.
                    if (isFirstLogin) {
                        SharedPrefHelper.getInstance(LoginActivity.this).setMobile(mobile);
                        SharedPrefHelper.getInstance(LoginActivity.this).setPassword(et_password.getText().toString());
                        SharedPrefHelper.getInstance(LoginActivity.this).setToken(value.getAccesstoken());
                    } else {
                        SharedPrefHelper.getInstance(LoginActivity.this).setMobile(mobile);
                        SharedPrefHelper.getInstance(LoginActivity.this).setToken(value.getAccesstoken());
                        SharedPrefHelper.getInstance(LoginActivity.this).setPassword(et_password.getText().toString());
                    }
                    if (!TextUtils.isEmpty(mobile)) {
                        // Debug builds sign analytics in under a fixed ID instead of the real
                        // phone, and they also toast the phone.
                        if (DebugReleaseUtil.isdebug) {
                            MobclickAgent.onProfileSignIn("13000000000");
                        } else {
                            MobclickAgent.onProfileSignIn(mobile + "");
                        }
                        if (DebugReleaseUtil.isdebug) {
                            Toasty.success(LoginActivity.this, "手机" + mobile, Toast.LENGTH_SHORT, true).show();
                        }
                    } else {
                        if (!TextUtils.isEmpty(SharedPrefHelper.getInstance(LoginActivity.this).getMobile())) {
                            MobclickAgent.onProfileSignIn(SharedPrefHelper.getInstance(LoginActivity.this).getMobile());
                            if (!TextUtils.isEmpty(SharedPrefHelper.getInstance(LoginActivity.this).getMobile())) {
                                if (DebugReleaseUtil.isdebug) {
                                    Toasty.success(LoginActivity.this, "内存" + SharedPrefHelper.getInstance(LoginActivity.this).getMobile(), Toast.LENGTH_SHORT, true).show();
                                }
                            }
                        } else {
                            Toasty.error(LoginActivity.this, SharedPrefHelper.getInstance(LoginActivity.this).getMobile(), Toast.LENGTH_SHORT, true).show();
                        }
                    }

                    // Sets this phone number as the push alias, with sequence 0.
                    JPushInterface.setAlias(LoginActivity.this, 0, mobile);
                    // An isNewBie of "1" opens PerfectVIPActivity; any other value posts
                    // MainEvent(true) and opens MainActivity.
                    if ("1".equals(value.getIsNewBie())) {
                        Intent intent = new Intent(LoginActivity.this, PerfectVIPActivity.class);
                        startActivity(intent);
                    } else {

                        Toasty.success(LoginActivity.this, "登录成功", Toast.LENGTH_SHORT, true).show();
                        EventBus.getDefault().post(new MainEvent(true));
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    }

                } else {
                    Toasty.error(LoginActivity.this, value.getMsg(), Toast.LENGTH_SHORT, true).show();
                }

            }

            @Override
            public void onError(Throwable e) {
                DialogUtil.dissMissDialog(LoginActivity.this);
                ToastUtils.showToast(LoginActivity.this, "网络错误,请稍后重试");
            }

            @Override
            public void onComplete() {
                DialogUtil.dissMissDialog(LoginActivity.this);
            }
        });
    }

    int atime;
    /**
     * The handler is created on the main thread, so messages sent from MyThread run here on the UI
     * thread, where the captcha views and countdown text may be changed.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //设置验证成功后的界面操作
                case VERIFATION_OK:
                    // Runs after the swipe check passes: hides the overlay, prepares a fresh
                    // captcha for next time and sends the code.
                    rl_swipecaptcha.setVisibility(View.GONE);

                    swipeCaptchaView.createCaptcha();
                    dragBar.setEnabled(true);
                    //重置左右滑动的dragbar
                    dragBar.setProgress(0);
                    dopostCode(et_phone.getText().toString());

                    break;
                case KEEP_TIME_MIN:
                    // The post-decrement shows the old value: with time at 60 the label reads
                    // "60s" and time becomes 59, so the labels run from 60s down to 1s.
                    atime = time--;
                    tv_getCaptcha.setText(atime + "s");
                    break;
                case RESET_TIME:
                    // Re-enables sending and restores time to 60 so the next countdown starts
                    // full.
                    tv_getCaptcha.setText("重新发送");
                    tv_getCaptcha.setClickable(true);
                    swipeCaptchaView.createCaptcha();
                    dragBar.setEnabled(true);
                    //重置左右滑动的dragbar
                    dragBar.setProgress(0);
                    //重置定时器
                    time = 60;
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Seconds left, read by MyThread's loop and decremented only by the handler on the main
     * thread.
     */
    private int time = 60;
    private MyThread codeThread;

    /**
     * 倒计时
     */
    public class MyThread extends Thread {
        /**
         * Declared volatile so that a true written on the main thread is seen by the loop at its
         * next check.
         */
        public volatile boolean exit = false;

        @Override
        public void run() {
            super.run();
            // Each pass sleeps one second and then asks for one tick; when time reaches 0 or exit
            // is set, the loop ends and RESET_TIME is posted once.
            while (time > 0 && !exit) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                //发送更新消息
                handler.sendEmptyMessage(KEEP_TIME_MIN);

            }
            //倒计时结束,发送重置消息
            handler.sendEmptyMessage(RESET_TIME);
        }
    }

    /**
     * Starts the countdown before the request so the resend label is locked at once; codeThread
     * keeps the thread for onDestroy to stop.
     */
    private void dopostCode(String mobil) {
        rl_swipecaptcha.setVisibility(View.INVISIBLE);
        tv_getCaptcha.setClickable(false);
        //验证成功启动定时器
        final MyThread myThread = new MyThread();
        myThread.start();
        codeThread = myThread;

        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", mobil);
        //对参数进行MD5签名
        final String info = Md5Utils.md5(mobil + "YOUR_SALT").substring(2, 10);
        map.put("info", info);
        HttpManager.getInstance().doPostObject(Contant.DLYZ, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                RegisterBean logoutBean = jsonUtils.parseJson(data, RegisterBean.class);
                //如果返回码不为0,则提示验证码发送失败,重置定时器
                if (!"0".equals(logoutBean.getErrCode())) {
                    // A nonzero errCode stops the countdown and resets the label at once, so the
                    // user can request a code again.
                    Toasty.error(LoginActivity.this, logoutBean.getMsg(), Toast.LENGTH_SHORT, true).show();
                    myThread.exit = true;
                    handler.sendEmptyMessage(RESET_TIME);

                }
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showToast(LoginActivity.this, "网络错误,请稍后重试");
                // A failed request does the same and makes the label clickable again.
                tv_getCaptcha.setClickable(true);
                myThread.exit = true;
                handler.sendEmptyMessage(RESET_TIME);
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // getRepeatCount() == 0 ignores repeats from a held key; an open captcha overlay is closed
        // first, otherwise Back opens MainActivity and finishes this screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (rl_swipecaptcha.getVisibility() == View.VISIBLE) {
                rl_swipecaptcha.setVisibility(View.GONE);
                return true;
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
