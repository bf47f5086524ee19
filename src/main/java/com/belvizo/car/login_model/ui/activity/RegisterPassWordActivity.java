/*
 * Last step of sign-up. It reads the phone and code extras sent by
 * RegisterVerificationCodeActivity and checks the typed password when the button is pressed. It
 * then posts mobile, password and authCode to the registration endpoint. On errCode "0" it posts a
 * sticky AutoLoginEvent, opens LoginActivity with the credentials and finishes itself. Any other
 * errCode, or a failed request, shows an error toast and stays on this screen.
 */
package com.belvizo.car.login_model.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.login_model.bean.RegisterBean;
import com.belvizo.car.login_model.event.AutoLoginEvent;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.VerifyCheck;
import com.belvizo.car.utils.jsonUtils;
import com.umeng.analytics.MobclickAgent;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class RegisterPassWordActivity extends BaseActivity {

    /**
     * Filled in onCreate from the "phone" and "code" extras; getStringExtra yields null if an
     * extra is absent.
     */
    private String phone;
    private String code;

    @InjectView(R.id.txl_2)
    TextInputEditText txl;
    @InjectView(R.id.bt_next)
    Button btNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rpwa_layout);
        ButterKnife.inject(this);
        final Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        code = intent.getStringExtra("code");
        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field short-circuits before VerifyCheck is called and goes straight to
                // the error toast.
                if (!(TextUtils.isEmpty(txl.getText().toString())) && VerifyCheck.isPasswordVerify(txl.getText().toString())) {
                    doRegister(phone, code, txl.getText().toString());

                } else {
                    Toasty.error(RegisterPassWordActivity.this, "密码只能是数字或字母", Toast.LENGTH_SHORT, true).show();
                }
            }
        });
    }

    private void doRegister(final String mobile, String verifycode, final String pwd) {
        HashMap<String,Object> map=new HashMap<>();
        map.put("mobile",mobile);
        map.put("password",pwd);
        map.put("authCode",verifycode);
        HttpManager.getInstance().doPostObject(Contant.ZC, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                RegisterBean data = jsonUtils.parseJson(xdata, RegisterBean.class);
                // Only errCode "0" counts as success; a null errCode falls to the error branch
                // instead of throwing.
                if ("0".equals(data.getErrCode())) {
                    Intent intent = new Intent(RegisterPassWordActivity.this, LoginActivity.class);
                    intent.putExtra("mobile",phone);
                    intent.putExtra("password",txl.getText().toString());
                    // A sticky post stays in EventBus after delivery, so a subscriber that
                    // registers after this call still receives it.
                    EventBus.getDefault().postSticky(new AutoLoginEvent(phone,txl.getText().toString()));
                    startActivity(intent);
                    RegisterPassWordActivity.this.finish();
                    Toasty.success(RegisterPassWordActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
                }else {
                    Toasty.error(RegisterPassWordActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
                }
                // Runs after every parsed response, success or not; the "" + mobile turns a null
                // mobile into the text "null".
                MobclickAgent.onProfileSignIn(""+mobile);
            }

            @Override
            public void onFail(Exception e) {
                // Nothing navigates here, so the user can press the button again to retry.
                Toasty.error(RegisterPassWordActivity.this, "注册失败", Toast.LENGTH_SHORT, true).show();
            }
        });
    }

    @Override
    public String activityGetText() {
        return "";
    }
}
