/*
 * Shows a list of saved addresses handed in by the caller and returns the one the user picks.
 * initIntent reads the list and marks the entry whose id matches the incoming "address_id". The
 * adapter's sendItem callback then returns that bean and its id. The add button opens
 * AddUsedAdressActivity for a result, and whatever address it sends back is forwarded as this
 * screen's result under the same extras. Both paths call setResult with code 0 and then finish, so
 * callers must read the extras rather than the result code.
 */
package com.belvizo.car.home_model.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.community_model.bean.AddressObjectBean;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.home_model.ui.adapter.AdressAdapter;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 常用地址界面
 */

public class UsedAdressActivity extends BaseActivity {

    @InjectView(R.id.rv_dizhi)
    RecyclerView rv_dizhi;
    @InjectView(R.id.tv_add_adress)
    TextView tv_add_adress;
    @InjectView(R.id.ll_loading)
    LinearLayout ll_loading;
    private AdressAdapter adressAdapter;
    /**
     * This is the list from the intent, shared by the adapter and the click callback, so positions
     * in the adapter index straight into it.
     */
    private ArrayList<AddressObjectBean.AddressBean> parcelableArrayList;
    /**
     * This is the request code for the add-address screen, and onActivityResult acts only when it
     * comes back.
     */
    private final static int CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uaa_layout);
        ButterKnife.inject(this);
        // The list arrives complete in the intent, so nothing is loading here and the loading view
        // is hidden at once.
        ll_loading.setVisibility(View.GONE);
        // This must run before the adapter is built, because the adapter is given
        // parcelableArrayList, which is null until initIntent fills it.
        initIntent();
        adressAdapter = new AdressAdapter(UsedAdressActivity.this, parcelableArrayList, new AdressAdapter.OnItemClickListener() {
            @Override
            public void sendItem(String allAddress, String position) {


                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The position arrives as a string and is parsed, so "2" picks the third entry. A
                // non-numeric string throws NumberFormatException.
                bundle.putSerializable("adress_beam_selected", (Serializable) parcelableArrayList.get(Integer.parseInt(position)));
                intent.putExtra("address_bundle_selected", bundle);
                intent.putExtra("address_id", parcelableArrayList.get(Integer.parseInt(position)).getId());
                // A result code of 0 equals Activity.RESULT_CANCELED, so a caller checking for
                // RESULT_OK would ignore this selection.
                setResult(0, intent);
                finish();
            }
        });
        rv_dizhi.setAdapter(adressAdapter);
        rv_dizhi.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_dizhi.setLayoutManager(linearLayoutManager);
    }

    private void initIntent() {
        // The caller must supply the "address_bundle" extra. If it is missing, getBundleExtra
        // returns null and this line throws.
        parcelableArrayList = (ArrayList<AddressObjectBean.AddressBean>) getIntent().getBundleExtra("address_bundle").getSerializable("address_list");
        String addressId = getIntent().getStringExtra("address_id");
        // A null or empty id leaves every selected flag as it came in. With id "7" and list ids
        // ["3","7"], the second entry is selected and the first is cleared.
        if (!TextUtils.isEmpty(addressId)) {
            for (int i = 0; i < parcelableArrayList.size(); i++) {
                if (addressId.equals(parcelableArrayList.get(i).getId())) {
                    parcelableArrayList.get(i).setSelected(true);
                } else {
                    parcelableArrayList.get(i).setSelected(false);
                }
            }
        }
    }


    @Override
    public String activityGetText() {
        return "常用地址";
    }

    @OnClick({R.id.tv_add_adress})
    public void onClickListener(View view) {
        switch (view.getId()) {
            //添加常用地址
            case R.id.tv_add_adress:
                startActivityForResult(new Intent(UsedAdressActivity.this, AddUsedAdressActivity.class), CODE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Data is null when the add screen closes without a result, for example on back, and then
        // this screen stays open.
        if (data != null) {
            if (requestCode == CODE) {
                Bundle address_bundle_selected = data.getBundleExtra("address_bundle_selected");
                // The add screen must put the bean under "adress_beam_selected" inside that
                // bundle. If either is missing, the lookup or getId below throws.
                AddressObjectBean.AddressBean adress_beam_selected = (AddressObjectBean.AddressBean) address_bundle_selected.getSerializable("adress_beam_selected");
                Intent intent = new Intent();
                intent.putExtra("address_bundle_selected", address_bundle_selected);
                intent.putExtra("address_id", adress_beam_selected.getId());
                setResult(0, intent);
                finish();
            }
        }
    }
}
