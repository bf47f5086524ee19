/*
 * Collects feedback text and a phone number and posts them to the server. A text watcher keeps a
 * count of characters out of 50 up to date as the user types, and the submit handler checks the
 * length bounds and the phone number before sending a map with content and phone through
 * HttpManager. Success shows a toast and closes the screen; failure shows a retry toast and keeps
 * the input.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.utils.CommonUtil;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.ToastUtils;

import java.util.HashMap;

public class FeedBackActivity extends BaseActivity {

    @InjectView(R.id.feedback_content_edit)
    EditText feedbackContent;
    @InjectView(R.id.text_num)
    TextView textNum;
    @InjectView(R.id.edit_phone)
    EditText editPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.inject(this);
        //文本框监听
        feedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reads the length from the field itself, so typing 12 characters shows "12/50";
                // the label only reports the count and doesn't stop input beyond 50.
                textNum.setText(feedbackContent.getText().length()+"/50");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public String activityGetText() {
        return "意见反馈";
    }

    @OnClick(R.id.bt_go)
    public void onViewClicked() {
        //判断内容的长度
        if (feedbackContent.getText().length()<5){

            ToastUtils.showToast(FeedBackActivity.this,"反馈内容字数不能少于5个字");

        }else if (feedbackContent.getText().length()>50){
            ToastUtils.showToast(FeedBackActivity.this,"反馈内容字数不能多于50个字");

        }else if (CommonUtil.isPhoneChecked(FeedBackActivity.this,editPhone.getText().toString())) {

            HashMap<String,Object> map=new HashMap<>();
            map.put("content",feedbackContent.getText().toString());
            map.put("phone",editPhone.getText().toString());

            //网络请求
            HttpManager.getInstance().doPostObject(Contant.YIJIANFANKUI, map, new HttpManager.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    ToastUtils.showToast(FeedBackActivity.this,"提交成功");
                    finish();
                }

                @Override
                public void onFail(Exception ex) {
                    ToastUtils.showToast(FeedBackActivity.this,"提交失败，请稍后重试");

                }
            });

        }

    }
}
