/*
 * First step of sign-up. Pressing the button with at least 11 characters entered starts
 * RegisterVerificationCodeActivity, with the number as the "phone" extra. Shorter input gets an
 * info toast instead. A text watcher swaps the button background as the length reaches or leaves
 * exactly 11.
 */
package com.belvizo.car.login_model.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;

import es.dmoral.toasty.Toasty;

public class RegisterPhoneActivity extends BaseActivity {

    @InjectView(R.id.tiet_phone)
    TextInputEditText tietPhone;
    @InjectView(R.id.bt_next)
    Button btNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rpa_layout);
        ButterKnife.inject(this);
        initView();
    }

    /**
     * Called after injection because both listeners need the bound views.
     */
    private void initView() {
        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is at least 11, so 12 characters also pass. The next screen masks this
                // value using characters 0 to 2 and 7 to 10.
                if (!(TextUtils.isEmpty(tietPhone.getText().toString())) && tietPhone.getText().toString().length() >= 11) {
                    Intent intent = new Intent(RegisterPhoneActivity.this, RegisterVerificationCodeActivity.class);
                    intent.putExtra("phone", tietPhone.getText().toString());
                    startActivity(intent);
                } else {
                    Toasty.info(RegisterPhoneActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                }

            }
        });
        tietPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole current text: 10 characters keep the dl_h drawable, 11 give dl_h1
                // and 12 return to dl_h.
                if (s.length() == 11) {
                    btNext.setBackground(getResources().getDrawable(R.drawable.shape_rounded_rectangle_dl_h1));
                } else {
                    btNext.setBackground(getResources().getDrawable(R.drawable.shape_rounded_rectangle_dl_h));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public String activityGetText() {
        return "";
    }
}
