/*
 * Shows one user's order list, filtered by a type passed in the fragment arguments. onCreateView
 * inflates the layout, binds the views and wires a vertical RecyclerView to an OrderAdapter built
 * with that type. onActivityCreated then posts the token and type to the order endpoint. The
 * response either fills the adapter or reveals the empty-state view, and the loading bar is hidden
 * on both success and failure. toupdata lets a host repeat the request, but it needs the view to
 * exist, because the request step touches ll_loading directly.
 */
package com.belvizo.car.mine_model.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.belvizo.car.model.MyOrderInfo;
import com.belvizo.car.ui.adapter.OrderAdapter;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.ToastUtils;
import com.belvizo.car.utils.jsonUtils;

import java.util.HashMap;

public class OrderFragment extends BaseFragment {
    @InjectView(R.id.rl)
    RecyclerView rl;
    private OrderAdapter orderAdapter;
    @InjectView(R.id.rl_null)
    RelativeLayout rlNull;
    private LinearLayoutManager layoutManager;
    private HashMap<String, String> map;
    private int type;
    @InjectView(R.id.ll_loading)
    LinearLayout ll_loading;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View order_listview = View.inflate(getActivity(), R.layout.order_listview, null);
        ButterKnife.inject(this, order_listview);
        // getArguments must be non-null here; a missing "type" key reads as 0.
        type = getArguments().getInt("type");
        orderAdapter =
                new OrderAdapter(getActivity(), type);
        layoutManager =
                new LinearLayoutManager(getContext(),
                        LinearLayoutManager.VERTICAL, false);
        rl.setLayoutManager(layoutManager);
        rl.setAdapter(orderAdapter);
        return order_listview;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so the bound views that initdata uses are already set.
        initdata();
    }

    private void initdata() {
        HashMap<String, Object> map = new HashMap<>();
        String token =
                SharedPrefHelper.getInstance(getContext()).getToken();
        map.put("accesstoken", token);
        map.put("type", type);
        ll_loading.setVisibility(View.VISIBLE);
        HttpManager.getInstance().doPostObject(Contant.MYORDER, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                // ButterKnife.reset in onDestroyView nulls the views, so a response that arrives
                // after the view is gone is dropped here.
                if (ll_loading == null) {
                    return;
                }
                MyOrderInfo orderInfo =
                        jsonUtils.parseJson(xdata, MyOrderInfo.class);
                // A non-zero error code or null data changes neither the list nor the empty view;
                // only the loading bar is hidden below. An empty list shows the empty view without
                // calling setData, so the adapter keeps whatever it held before.
                if (orderInfo.getErrCode() == 0 && orderInfo.getData() != null) {
                    if (orderInfo.getData().size() > 0) {
                        orderAdapter.setData(orderInfo.getData());
                        rlNull.setVisibility(View.GONE);
                    } else {
                        rlNull.setVisibility(View.VISIBLE);
                    }
                }
                ll_loading.setVisibility(View.GONE);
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

    public void toupdata() {
        initdata();
    }
}
