/*
 * Collects invoice details, checks them and hands them to the rest of the app as an `InvoiceEvent`
 * posted on the default EventBus, then closes. `onCreate` sets the layout, injects the views,
 * prefills the phone from shared preferences, registers the two radio-group listeners and starts
 * the address fetch. The radio groups keep the `type` and `person` codes in step with which input
 * sections are visible. The address row opens one of two address screens, and `onActivityResult`
 * writes the picked address back and refreshes the cached list. The confirm button reads only the
 * fields that fit the current codes and stops at the first failed check.
 */
package com.belvizo.car.home_model.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.community_model.bean.AddressObjectBean;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.event.InvoiceEvent;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.StringUtil;
import com.belvizo.car.utils.ToastUtils;
import com.belvizo.car.utils.jsonUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class WriteInvoiceInformationActivity extends BaseActivity {
    /**
     * Filled only by `getAddressData` and emptied at the start of each fetch; whether it is empty
     * decides which address screen the address row opens.
     */
    public ArrayList<AddressObjectBean.AddressBean> caCheAddressBeanArrayList = new ArrayList<>();

    @InjectView(R.id.radiogroup_fapiao_type)
    RadioGroup radiogroup_fapiao_type;
    @InjectView(R.id.rb_dainzi)
    RadioButton rb_dainzi;
    @InjectView(R.id.rb_zhizhi)
    RadioButton rb_zhizhi;
    @InjectView(R.id.tv_dianzi)
    TextView tv_dianzi;
    @InjectView(R.id.tv_zhizhi)
    TextView tv_zhizhi;
    @InjectView(R.id.radiogroup_geren_danwei)
    RadioGroup radiogroup_geren_danwei;
    @InjectView(R.id.radiobutton_geren)
    RadioButton radiobutton_geren;
    @InjectView(R.id.radiobutton_danwei)
    RadioButton radiobutton_danwei;
    @InjectView(R.id.ll_geren)
    LinearLayout ll_geren;
    @InjectView(R.id.et_person_name)
    EditText et_person_name;
    @InjectView(R.id.et_gongsi_name)
    EditText et_gongsi_name;
    @InjectView(R.id.et_gongsi_num)
    EditText et_gongsi_num;
    @InjectView(R.id.et_phone)
    EditText et_phone;
    @InjectView(R.id.ll_email)
    LinearLayout ll_email;
    @InjectView(R.id.et_email)
    EditText et_email;
    @InjectView(R.id.ll_danwei)
    LinearLayout ll_danwei;
    @InjectView(R.id.include_special_vat_ticket_layout)
    LinearLayout include_special_vat_ticket_layout;
    @InjectView(R.id.tv_adress)
    TextView tv_adress;
    @InjectView(R.id.tv_sure)
    TextView tv_sure;

    /**
     * Holds "0" or "2", set by the invoice-type radio group. It selects which fields the confirm
     * handler validates and what `money`, `address` and `personEmail` end up as.
     */
    private String type = "0";//电子、纸质
    private String person = "0";// 个人、单位
    private String personName = "";//抬头
    private String personNum = "";// 纳税人识别号

    private String money = "10";// 金额   增票10   电子发票为空

    private String personMobile = "";
    private String personEmail = "";

    private String address = "";//增票 地址

    private String orderNum = "";//订单号

    /**
     * Request codes for the add-address and address-list screens; `onActivityResult` handles both
     * the same way.
     */
    private static final int ONE_CODE = 1;
    private static final int TWO_CODE = 2;

    /**
     * Id of the last address returned by an address screen, passed back as `address_id` the next
     * time the list screen opens.
     */
    private String addressId;
    AddressObjectBean addressObjectBean;

    @Override
    public String activityGetText() {
        return "填写发票信息";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wiia_layout);
        ButterKnife.inject(this);

        // The stored number is applied only when it is non-empty, so an empty preference leaves
        // the phone field as the layout defines it.
        String phoneNumber = SharedPrefHelper.getInstance(this).getPhoneNumber();
        if (!TextUtils.isEmpty(phoneNumber)){
            et_phone.setText(phoneNumber);
        }

        initListener();
        // The fetch is asynchronous, so until it succeeds the cache is empty and a tap on the
        // address row opens the add-address screen instead of the list.
        getAddressData();
    }

    /**
     * 获取地址数据
     */
    private void getAddressData() {
        // Clearing before the request keeps repeated fetches from stacking duplicate entries. The
        // list stays empty until the response arrives.
        caCheAddressBeanArrayList.clear();// 每次取数据都清空重新获取
        HashMap<String, Object> map = new HashMap<>();
        map.put("accesstoken", SharedPrefHelper.getInstance(this).getToken());
        HttpManager.getInstance().doPostObject(Contant.COMMON_ADRESS, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                addressObjectBean = jsonUtils.parseJson(xdata, AddressObjectBean.class);
                // A response with null data leaves the cache empty, which later routes the user to
                // the add-address screen.
                if (addressObjectBean.getData() != null) {
                    caCheAddressBeanArrayList.addAll(addressObjectBean.getData());
                }
            }

            @Override
            public void onFail(Exception e) {
                // A failed request only shows the exception text; the cache stays cleared.
                ToastUtils.showToast(WriteInvoiceInformationActivity.this,  e.toString());

            }
        });
    }

    private void initListener() {
        radiogroup_fapiao_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id is compared with each button's id. An id matching neither button
                // changes nothing.
                if (rb_dainzi.getId() == checkedId) {
                    rb_dainzi.setChecked(true);
                    tv_dianzi.setVisibility(View.VISIBLE);
                    tv_zhizhi.setVisibility(View.GONE);
                    ll_email.setVisibility(View.VISIBLE);
                    include_special_vat_ticket_layout.setVisibility(View.GONE);
                    // Code "0" shows the email row and hides the VAT block, so the confirm handler
                    // requires a valid email and no address.
                    type = "0";
                } else if (rb_zhizhi.getId() == checkedId) {
                    rb_zhizhi.setChecked(true);
                    tv_dianzi.setVisibility(View.GONE);
                    tv_zhizhi.setVisibility(View.VISIBLE);
                    ll_email.setVisibility(View.GONE);
                    include_special_vat_ticket_layout.setVisibility(View.VISIBLE);
                    // Code "2" hides the email row and shows the VAT block; the confirm handler
                    // then requires an address instead of an email.
                    type = "2";
                }
            }
        });

        radiogroup_geren_danwei.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // `person` becomes "0" for the individual section or "1" for the company section.
                // Any value other than "0" makes the confirm handler demand both company fields.
                if (radiobutton_geren.getId() == checkedId) {
                    radiobutton_geren.setChecked(true);
                    ll_geren.setVisibility(View.VISIBLE);
                    ll_danwei.setVisibility(View.GONE);
                    person = "0";
                } else if (radiobutton_danwei.getId() == checkedId) {
                    radiobutton_danwei.setChecked(true);
                    ll_geren.setVisibility(View.GONE);
                    ll_danwei.setVisibility(View.VISIBLE);
                    person = "1";
                }

            }
        });

    }

    @OnClick({R.id.tv_adress, R.id.tv_sure})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_adress:
                // With no cached addresses the add-address screen opens under `ONE_CODE`.
                // Otherwise the whole list travels in a Bundle under "address_bundle", plus the
                // previous `addressId` when one exists, under `TWO_CODE`.
                if (caCheAddressBeanArrayList != null) {
                    if (caCheAddressBeanArrayList.size() <= 0) {
                        startActivityForResult(new Intent(WriteInvoiceInformationActivity.this, AddUsedAdressActivity.class), ONE_CODE);
                    } else {
                        Intent intent1 = new Intent(WriteInvoiceInformationActivity.this, UsedAdressActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("address_list", caCheAddressBeanArrayList);
                        intent1.putExtra("address_bundle", bundle);
                        Intent mIntent = new Intent(intent1);
                        if (!TextUtils.isEmpty(addressId)){
                            mIntent.putExtra("address_id", addressId);
                        }
                        startActivityForResult(mIntent, TWO_CODE);
                    }
                }
                break;
            case R.id.tv_sure:
                // The phone check runs first, so a bad phone and a bad email together report only
                // the phone error.
                if (!StringUtil.isMobile(et_phone.getText().toString())) {
                    Toasty.info(WriteInvoiceInformationActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }

                //发票类型   0电子发票  2增值税专用发票（需要填写地址）
                if ("0".equals(type)) {
                    // For code "0" a valid email is required, and `money` and `address` are
                    // cleared so no VAT values carry over from an earlier switch to code "2".
                    if (!StringUtil.isEmail(et_email.getText().toString())) {
                        Toasty.info(WriteInvoiceInformationActivity.this, "请输入正确的邮箱号", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        money = "";
                        address = "";
                    }
                } else if ("2".equals(type)) {
                    personEmail = "";
                    // The address row still showing its literal "*添加地址" text means no address was
                    // ever picked, so submission stops.
                    if ("*添加地址".equals(tv_adress.getText().toString())) {
                        Toasty.info(WriteInvoiceInformationActivity.this, "请完善信息", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        money = "10";
                        address = tv_adress.getText().toString();
                    }
                }
                // 类型   0是个人  1是单位
                if ("0".equals(person)) {
                    // For individuals only the name is required, and the taxpayer number is forced
                    // empty. For companies both name and number must be non-empty.
                    if (TextUtils.isEmpty(et_person_name.getText().toString())) {
                        Toasty.info(WriteInvoiceInformationActivity.this, "请完善信息", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        personName = et_person_name.getText().toString();
                        personNum = "";
                    }
                } else {
                    if (TextUtils.isEmpty(et_gongsi_name.getText().toString())
                            || TextUtils.isEmpty(et_gongsi_num.getText().toString())) {
                        Toasty.info(WriteInvoiceInformationActivity.this, "请完善信息", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        personName = et_gongsi_name.getText().toString();
                        personNum = et_gongsi_num.getText().toString();
                    }
                }

                if (TextUtils.isEmpty(et_phone.getText().toString())
                        && TextUtils.isEmpty(et_email.getText().toString())) {
                    Toasty.info(WriteInvoiceInformationActivity.this, "请完善信息", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    personMobile = et_phone.getText().toString();
                    // `personEmail` is taken from the field only for code "0". Example: type "2",
                    // person "1", company "A", number "B" posts (2, 1, A, B, phone, "", "10",
                    // address text, orderNum).
                    personEmail = "0".equals(type) ? et_email.getText().toString() : "";

                }

                Log.e("tag", " type = " + type + " person = " + person + " personName = " + personName + " personNum = " + personNum + " endMoney = " + money
                        + " personMobile = " + personMobile + " personEmail = " + personEmail + " address = " + address + " orderNum = " + orderNum);
                // The event's argument order must match the `InvoiceEvent` constructor; `finish`
                // follows, so this screen does not stay open after posting.
                EventBus.getDefault().post(new InvoiceEvent(type, person, personName, personNum, personMobile, personEmail, money, address, orderNum));
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with no data are ignored. Otherwise the selected address bean is read from
        // "address_bundle_selected" under the key "adress_beam_selected".
        if (data != null) {
            Bundle bundleExtra = data.getBundleExtra("address_bundle_selected");
            AddressObjectBean.AddressBean addressBean = (AddressObjectBean.AddressBean) bundleExtra.getSerializable("adress_beam_selected");
            // The displayed address is city and street joined with no separator, e.g. city "C" and
            // address "D" give "CD".
            address = addressBean.getCity() + addressBean.getAddress();
            addressId = data.getStringExtra("address_id");
            switch (requestCode) {
                case ONE_CODE:
                    tv_adress.setText(address);
                    break;
                case TWO_CODE:
                    tv_adress.setText(address);
                    break;
            }
            // Refetching after a result lets an address just added fill the cache, so the next tap
            // opens the list screen.
            getAddressData();
        }
    }
}
