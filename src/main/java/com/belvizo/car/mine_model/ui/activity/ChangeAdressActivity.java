/*
 * Lets the user edit a saved address. onCreate inflates the layout, binds the views and prefills
 * them from the AddressBean passed in the "data" bundle. Tapping the region field opens
 * SearchAdressActivity for a result, and the returned "adress" extra replaces the region text.
 * Tapping save checks that every field is filled, then posts the fields with the stored token to
 * the change-address endpoint under a loading dialog. On success it sets result code 0 and
 * finishes.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.community_model.bean.AddressObjectBean;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.ui.activity.SearchAdressActivity;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.DialogUtil;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.ToastUtils;

import java.util.HashMap;

/**
 * 修改地址
 */

public class ChangeAdressActivity extends BaseActivity {


    @InjectView(R.id.et_name)
    EditText et_name;
    @InjectView(R.id.et_phone)
    EditText et_phone;
    @InjectView(R.id.tv_adress)
    TextView tv_adress;
    @InjectView(R.id.et_detail_adress)
    EditText et_detail_adress;
    @InjectView(R.id.switch_isdefult)
    Switch switch_isdefult;
    @InjectView(R.id.tv_save)
    TextView tv_save;

    private String adress;
    private boolean isDefult;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auaa_activity);
        ButterKnife.inject(this);

        switch_isdefult.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isDefult = true;
                } else {
                    isDefult = false;
                }
            }
        });

        initIntentAndView();

    }

    AddressObjectBean.AddressBean addressBean;

    private void initIntentAndView() {
        // getBundleExtra("data") must be present or the get call throws; a missing "AddressBean"
        // entry leaves addressBean null and the form empty.
        addressBean = (AddressObjectBean.AddressBean) getIntent().getBundleExtra("data").get("AddressBean");

        if (addressBean != null) {
            et_name.setText(addressBean.getName());
            et_phone.setText(addressBean.getMobile());
            tv_adress.setText(addressBean.getCity());
            et_detail_adress.setText(addressBean.getAddress());

            // Status "0" marks the default address and checks the switch, and "1" clears it; any
            // other value leaves the switch as the layout set it.
            if ("0".equals(addressBean.getStatus())) {
                switch_isdefult.setChecked(true);
            } else if ("1".equals(addressBean.getStatus())) {
                switch_isdefult.setChecked(false);
            }
        }
    }

    @Override
    public String activityGetText() {
        return "修改常用地址";
    }

    private static final int ONE_CODE = 1;

    @OnClick({R.id.tv_adress, R.id.tv_save})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_adress:
                Intent intent = new Intent(ChangeAdressActivity.this, SearchAdressActivity.class);
                startActivityForResult(intent, ONE_CODE);

                break;

            case R.id.tv_save:

                // All four text fields must be non-empty and the region must differ from the fixed
                // placeholder string; otherwise a toast asks the user to complete the form and
                // nothing is sent.
                if (!TextUtils.isEmpty(et_name.getText().toString()) && !TextUtils.isEmpty(et_phone.getText().toString()) && !tv_adress.getText().toString().equals("请选择地区") && !TextUtils.isEmpty(et_detail_adress.getText().toString())) {

                    AddAddressData();

                } else {
                    ToastUtils.showToast(this, "请完善信息！");

                }
                break;

            default:
                break;
        }
    }

    /**
     * Builds the request map from the current view contents rather than from the bean, so edits
     * made on screen are what is sent.
     */
    private void AddAddressData() {
        DialogUtil.showLoadingDialog(this, "正在提交....");
        HashMap<String, Object> map = new HashMap<>();

        String token = SharedPrefHelper.getInstance(this).getToken();

        map.put("accesstoken", token);
        // The id ties the request to the address being edited; with no bean the request carries no
        // id.
        if (addressBean != null) {
            map.put("id", addressBean.getId());
        }
        map.put("name", et_name.getText().toString());
        map.put("mobile", et_phone.getText().toString());
        map.put("city", tv_adress.getText().toString());
        map.put("address", et_detail_adress.getText().toString());

        // Switch on maps to status "0" and off maps to "1", the same coding that initIntentAndView
        // reads.
        if (switch_isdefult.isChecked()) {
            map.put("status", "0");
        } else {
            map.put("status", "1");
        }

        HttpManager.getInstance().doPostObject(Contant.CHANGE_ADRESS, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                ToastUtils.showToast(ChangeAdressActivity.this, "修改成功！");
                // The dialog is dismissed after finish(); the failure path shows the exception
                // text and keeps the screen open for another try.
                setResult(0);
                finish();
                DialogUtil.dissMissDialog(ChangeAdressActivity.this);

            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showToast(ChangeAdressActivity.this, e.toString());
                DialogUtil.dissMissDialog(ChangeAdressActivity.this);

            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null intent updates the region; the shown text is the fixed prefix followed
        // by the returned extra, so an extra of "Haidian" shows as 北京Haidian.
        if (data != null) {
            adress = data.getStringExtra("adress");
            tv_adress.setText("北京" + adress);
        }
    }
}
