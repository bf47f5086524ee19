/*
 * Collects a contact name, phone, region and detail address, posts them as a new saved address,
 * and hands the created address back to the calling screen. Tapping the region label opens
 * SearchAdressActivity for a result, and onActivityResult writes the returned text into the label
 * after a fixed prefix. Save first checks that all four fields are filled. AddAddressData then
 * shows a loading dialog and posts through HttpManager. When errCode is "0", it builds an
 * AddressBean with the server's id, returns it in the result Intent and finishes.
 */
package com.belvizo.car.home_model.ui.activity;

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
import com.belvizo.car.mine_model.bean.AddAddressBean;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.DialogUtil;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.ToastUtils;
import com.belvizo.car.utils.jsonUtils;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

//添加常用地址
public class AddUsedAdressActivity extends BaseActivity {
    private static final int ONE_CODE = 1;
    /**
     * Holds the last text returned by SearchAdressActivity; only onActivityResult writes it.
     */
    private String adress;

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
    private boolean isDefult;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auaa_activity);
        ButterKnife.inject(this);
        // Keeps isDefult in step with the switch. AddAddressData reads the switch itself when
        // building the request.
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

    }

    @Override
    public String activityGetText() {
        return "添加常用地址";
    }

    @OnClick({R.id.tv_adress, R.id.tv_save})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_adress:
                startActivityForResult(new Intent(this, SearchAdressActivity.class), ONE_CODE);
                break;
            case R.id.tv_save:
                if (TextUtils.isEmpty(et_name.getText().toString()) ||
                        TextUtils.isEmpty(et_phone.getText().toString()) ||
                        (tv_adress.getText().toString().equals("请选择地区")) ||
                        TextUtils.isEmpty(et_detail_adress.getText().toString())) {
                    //toast
                    ToastUtils.showToast(this, "请完善信息！");
                } else {
                    AddAddressData();
                }
                break;
        }
    }

    private void AddAddressData() {
        // Every branch of the callback below dismisses this dialog, on success, server error and
        // failure alike.
        DialogUtil.showLoadingDialog(AddUsedAdressActivity.this, "正在提交....");
        HashMap<String, Object> map = new HashMap<>();
        map.put("accesstoken", SharedPrefHelper.getInstance(this).getToken());
        map.put("name", et_name.getText().toString());
        map.put("mobile", et_phone.getText().toString());
        map.put("city", tv_adress.getText().toString());
        map.put("address", et_detail_adress.getText().toString());
        // Checked sends status "0" and unchecked sends "1". The returned bean repeats the same
        // mapping so both agree.
        if (switch_isdefult.isChecked()) {
            map.put("status", "0");
        } else {
            map.put("status", "1");
        }
        HttpManager.getInstance().doPostObject(Contant.ADD_ADRESS, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                AddAddressBean bean = jsonUtils.parseJson(xdata, AddAddressBean.class);
                // Any errCode other than "0" takes the error branch, which shows the raw code as
                // the message.
                if ("0".equals(bean.getErrCode())) {
                    Toasty.success(AddUsedAdressActivity.this, "添加地址成功", 0).show();
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    AddressObjectBean.AddressBean adress = new AddressObjectBean.AddressBean();
                    // The id comes from the server's aid; the rest is copied from the form, so the
                    // caller gets the full address without asking the server again.
                    adress.setId(bean.getAid());
                    adress.setName(et_name.getText().toString());
                    adress.setMobile(et_phone.getText().toString());
                    adress.setAddress(et_detail_adress.getText().toString());
                    adress.setCity(tv_adress.getText().toString());
                    if (switch_isdefult.isChecked()) {
                        adress.setStatus("0");
                    } else {
                        adress.setStatus("1");
                    }
                    // The caller reads the bundle under "address_bundle_selected", the bean inside
                    // it under "adress_beam_selected", and the id again under "address_id".
                    bundle.putSerializable("adress_beam_selected", adress);
                    intent.putExtra("address_bundle_selected", bundle);
                    intent.putExtra("address_id", bean.getAid());
                    // Result code 0 is the value of RESULT_CANCELED, so the caller has to look at
                    // the Intent's extras rather than test for RESULT_OK.
                    setResult(0, intent);
                    finish();
                    // finish only schedules the close, so the activity is still usable when the
                    // dialog is dismissed.
                    DialogUtil.dissMissDialog(AddUsedAdressActivity.this);
                } else {
                    Toasty.error(AddUsedAdressActivity.this, bean.getErrCode(), 0).show();
                    DialogUtil.dissMissDialog(AddUsedAdressActivity.this);
                }

            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.showToast(AddUsedAdressActivity.this, e.toString());
                DialogUtil.dissMissDialog(AddUsedAdressActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ONE_CODE is the only request started for a result here, so any non-null data is taken as
        // the search answer.
        if (data != null) {
            adress = data.getStringExtra("adress");
            tv_adress.setText("北京" + adress);
        }
    }
}
