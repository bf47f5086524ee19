/*
 * Shows an order list for a type supplied in the arguments, and fetches it again every time the
 * fragment resumes. onCreateView binds the views and attaches an OrderAdapter_YuYue. onResume
 * calls initdata, which empties the shared dataBeanList, posts the token and type, and on success
 * refills that list from the response before handing it to the adapter. onDestroyView may null the
 * view fields while a request is in flight, so the callbacks check them before use.
 */
package com.belvizo.car.mine_model.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseFragment;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.mine_model.ui.adapter.OrderAdapter_YuYue;
import com.belvizo.car.model.MyOrderInfo;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.ToastUtils;
import com.belvizo.car.utils.jsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderFragment_YuYue extends BaseFragment {
    @InjectView(R.id.rl)
    RecyclerView rl;
    private OrderAdapter_YuYue orderAdapter;
    @InjectView(R.id.rl_null)
    RelativeLayout rlNull;
    private LinearLayoutManager layoutManager;
    private HashMap<String, String> map;
    private int type;
    @InjectView(R.id.ll_loading)
    LinearLayout ll_loading;
    /**
     * Owned by this fragment and passed to the adapter, this list holds the merged result of the
     * latest request.
     */
    List<MyOrderInfo.DataBean> dataBeanList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View order_listview = View.inflate(getActivity(), R.layout.order_listview, null);
        ButterKnife.inject(this, order_listview);
        type = getArguments().getInt("type");
        // An argument type of 1 is sent to the server and given to the adapter as 10; any other
        // value, such as 2, passes through unchanged.
        if (type == 1) {
            type = 10;
        }
        orderAdapter =
                new OrderAdapter_YuYue(getActivity(), type);
        layoutManager =
                new LinearLayoutManager(getContext(),
                        LinearLayoutManager.VERTICAL, false);
        rl.setLayoutManager(layoutManager);
        rl.setAdapter(orderAdapter);
        return order_listview;
    }

    private void initdata() {
        // Without this clear, each resume would append the new response to the previous one and
        // repeat its entries.
        dataBeanList.clear();
        orderAdapter.notifyDataSetChanged();
        HashMap<String, Object> map = new HashMap<>();
        String token =
                SharedPrefHelper.getInstance(getContext()).getToken();
        map.put("accesstoken", token);
        map.put("type", type);
        ll_loading.setVisibility(View.VISIBLE);
        HttpManager.getInstance().doPostObject(Contant.MYORDER, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                MyOrderInfo orderInfo =
                        jsonUtils.parseJson(xdata, MyOrderInfo.class);
                // A non-zero error code or null data leaves the list as cleared above, so the
                // screen stays blank and the empty view is not shown.
                if (orderInfo.getErrCode() == 0 && orderInfo.getData() != null) {
                    if (orderInfo.getData().size() > 0) {
                        // Entries from getData2 are added first, so they appear above getData's
                        // entries. They are only used when getData is non-empty.
                        if (orderInfo.getData2() != null) {
                            dataBeanList.addAll(orderInfo.getData2());
                        }
                        dataBeanList.addAll(orderInfo.getData());
                        orderAdapter.setData(dataBeanList);
                        if (rlNull != null) {
                            rlNull.setVisibility(View.GONE);
                        }
                    } else if (rlNull != null) {
                        rlNull.setVisibility(View.VISIBLE);
                    }
                }
                if (ll_loading != null) {
                    ll_loading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(Exception e) {
                if (ll_loading != null) {
                    ll_loading.setVisibility(View.GONE);
                }
                ToastUtils.showToast(getActivity(), "网络异常,请稍后重试");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onCreateView, so orderAdapter and ll_loading already exist when
        // initdata runs.
        initdata();
    }
}
