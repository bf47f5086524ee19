/*
 * Manages the user's saved addresses. onCreate loads them from the server into a list that the
 * adapter shares. The adapter's callbacks open the edit screen for a row or delete an address on
 * the server. The title bar's right text toggles an edit mode that sets every address's delete
 * flag and refreshes the list. A result from the add or edit screen clears the list and reloads it
 * from the server.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.community_model.bean.AddressObjectBean;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.home_model.ui.activity.AddUsedAdressActivity;
import com.belvizo.car.mine_model.ui.adapter.Mine_AdressAdapter;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.ToastUtils;
import com.belvizo.car.utils.jsonUtils;

import java.util.ArrayList;
import java.util.HashMap;

//常用地址管理界面的类
public class AddressAdministrationActivity extends BaseActivity {

    /**
     * CODE is the request code for the add screen and CODE_TWO for the edit screen.
     * onActivityResult does not tell them apart.
     */
    private static final int CODE = 1;
    private static final int CODE_TWO = 2;
    @InjectView(R.id.rv_dizhi)
    RecyclerView rv_dizhi;
    @InjectView(R.id.tv_add_adress)
    TextView tv_add_adress;
    @InjectView(R.id.ll_loading)
    LinearLayout ll_loading;

    private Mine_AdressAdapter mine_AdressAdapter;
    /**
     * The adapter gets this same list, so network callbacks and the edit toggle change it in place
     * and then call notifyDataSetChanged.
     */
    private ArrayList<AddressObjectBean.AddressBean> addressBeanArrayList = new ArrayList<>();
    private AddressObjectBean addressObjectBean;
    /**
     * Starts false, which matches the "编辑" label set in onCreate. It must flip together with that
     * label.
     */
    private boolean isEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uaa_layout);
        ButterKnife.inject(this);


        getAddressData();
        mine_AdressAdapter = new Mine_AdressAdapter(this, addressBeanArrayList, new Mine_AdressAdapter.OnItemClickListener() {
            @Override
            public void editItem(int id) {
                //编辑(每一项)的点击事件
                Bundle bundle = new Bundle();
                // Here the argument is used as a list index, whereas deleteItem receives a string
                // that is sent to the server as the address id.
                bundle.putSerializable("AddressBean", addressBeanArrayList.get(id));
                // The bean travels in a Bundle under "AddressBean", and the Bundle goes in the
                // intent under "data".
                startActivityForResult(new Intent(AddressAdministrationActivity.this, ChangeAdressActivity.class).putExtra("data", bundle), CODE_TWO);
            }

            @Override
            public void deleteItem(String id) {
                //删除(每一项)的点击事件
                deleteAddressData(id);
            }
        });

        rv_dizhi.setAdapter(mine_AdressAdapter);
        rv_dizhi.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_dizhi.setLayoutManager(linearLayoutManager);

        // The title bar's right text is made visible here and used as the edit-mode toggle handled
        // in onClickListener.
        text_right.setVisibility(View.VISIBLE);
        text_right.setText("编辑");


    }

    /**
     * Shows the loading layout while the request runs and hides it on both success and failure. A
     * failure toasts the exception's text.
     */
    private void getAddressData() {
        ll_loading.setVisibility(View.VISIBLE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("accesstoken", SharedPrefHelper.getInstance(this).getToken());

        HttpManager.getInstance().doPostObject(Contant.COMMON_ADRESS, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                addressObjectBean = jsonUtils.parseJson(xdata, AddressObjectBean.class);
                // addAll appends rather than replaces, so without the clear in onActivityResult
                // each reload would duplicate every address.
                addressBeanArrayList.addAll(addressObjectBean.getData());
                mine_AdressAdapter.notifyDataSetChanged();
                ll_loading.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception e) {
                ll_loading.setVisibility(View.GONE);
                ToastUtils.showToast(AddressAdministrationActivity.this, e.toString());
            }
        });
    }

    /**
     * On success this only toasts and hides the loading layout; addressBeanArrayList is not
     * changed here.
     */
    private void deleteAddressData(String id) {
        ll_loading.setVisibility(View.VISIBLE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("accesstoken", SharedPrefHelper.getInstance(this).getToken());
        map.put("id", id);

        HttpManager.getInstance().doPostObject(Contant.DELETE_ADRESS, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                ToastUtils.showToast(AddressAdministrationActivity.this, "删除成功!");
                ll_loading.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception e) {
                ll_loading.setVisibility(View.GONE);
                ToastUtils.showToast(AddressAdministrationActivity.this, e.toString());
            }
        });
    }

    @OnClick({R.id.tv_add_adress, R.id.text_right})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_add_adress:
                //添加常用地址 (去添加常用地址的界面)
                startActivityForResult(new Intent(this, AddUsedAdressActivity.class), CODE);
                break;
            case R.id.text_right:
                // 标题栏的编辑按钮(切换删除状态)
                if (isEdit) {
                    text_right.setText("编辑");
                    //一般状态
                    for (int i = 0; i < addressBeanArrayList.size(); i++) {
                        addressBeanArrayList.get(i).setDelete(false);
                    }
                    mine_AdressAdapter.notifyDataSetChanged();
                } else {
                    text_right.setText("完成");
                    //显示删除的 按钮界面
                    for (int i = 0; i < addressBeanArrayList.size(); i++) {
                        addressBeanArrayList.get(i).setDelete(true);
                    }
                    mine_AdressAdapter.notifyDataSetChanged();
                }
                // Flipped after the branch so that the branch reads the mode that was active
                // before the tap.
                isEdit = !isEdit;
                break;
        }
    }

    /**
     * Reloads for every request and result code, including a cancelled screen. The list is cleared
     * and the adapter notified before the fetch, so old rows are not shown while it loads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 重新获取网络数据
        addressBeanArrayList.clear();
        mine_AdressAdapter.notifyDataSetChanged();
        getAddressData();
    }

    @Override
    public String activityGetText() {
        return "常用地址管理";
    }

    /**
     * Returns the same "编辑" label that onCreate sets on text_right.
     */
    @Override
    public String activityGetRigetText() {
        return "编辑";
    }
}
