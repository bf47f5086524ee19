/*
 * Lists exchange records for a status taken from the fragment arguments, and opens the details of
 * a tapped item. caCheOneRecordBeanList is the single list the RecordAdapter displays. initdata
 * posts the token and an optional status to the record endpoint, and the success callback clears
 * and refills that list in place, then notifies the adapter. A blocking loading dialog covers each
 * request and is dismissed on every outcome. onActivityCreated starts the first load after
 * onCreateView has bound the views, and toupdata repeats it.
 */
package com.belvizo.car.mine_model.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseFragment;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.mine_model.bean.ExchangeRecordBean;
import com.belvizo.car.mine_model.ui.activity.RecordDetailActivity;
import com.belvizo.car.mine_model.ui.adapter.RecordAdapter;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.DialogUtil;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.ToastUtils;
import com.belvizo.car.utils.jsonUtils;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecordFragment extends BaseFragment {

    private int status;
    @InjectView(R.id.rl)
    RecyclerView rl;
    @InjectView(R.id.rl_null)
    RelativeLayout rlNull;
    private RecordAdapter recordAdapter;
    private LinearLayoutManager layoutManager;
    private HashMap<String, String> map;
    private List<ExchangeRecordBean.OneRecordBean> caCheOneRecordBeanList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View order_listview = View.inflate(getActivity(), R.layout.fragment_refr_layout, null);
        ButterKnife.inject(this, order_listview);
        // A missing "status" key reads as 0, which means no status filter is sent below.
        status = getArguments().getInt("status");
        // caCheOneRecordBeanList is handed to the adapter here. Later it is refilled on
        // success, followed by notifyDataSetChanged.
        recordAdapter =
                new RecordAdapter(getActivity(), caCheOneRecordBeanList, new RecordAdapter.OnItemClickListener() {
                    @Override
                    public void sendItem(ExchangeRecordBean.OneRecordBean bean) {
                        // Comparing from the literal keeps a null type from throwing. Type "1"
                        // opens the detail screen, "0" shows an info toast pointing to the voucher
                        // list, and any other value does nothing.
                        if ("1".equals(bean.getType())) {
                            Intent intent = new Intent(getActivity(), RecordDetailActivity.class);
                            Bundle bundle = new Bundle();
                            // RecordDetailActivity has to unwrap the Bundle stored under
                            // "OneRecordBean_Intent" and then read the bean under "OneRecordBean".
                            bundle.putSerializable("OneRecordBean", bean);
                            intent.putExtra("OneRecordBean_Intent", bundle);
                            startActivity(intent);
                        } else if ("0".equals(bean.getType())) {
                            Toasty.info(getActivity(), "请在 我的代金券 中查看", Toast.LENGTH_SHORT, true).show();
                        }
                    }
                });
        layoutManager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rl.setLayoutManager(layoutManager);
        rl.setAdapter(recordAdapter);
        return order_listview;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initdata();
    }

    private void initdata() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("accesstoken", SharedPrefHelper.getInstance(getContext()).getToken());
        // Status 0 sends no filter; any other value is shifted down by one, so status 2 posts
        // status 1.
        if (status != 0) {
            map.put("status", status - 1);
        }
        // The message is empty, and the dialog stays up until one of the callbacks dismisses it.
        DialogUtil.showLoadingDialog(getActivity(), "");
        HttpManager.getInstance().doPostObject(Contant.RECORD_LIST, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                // rlNull is nulled by ButterKnife.reset, so a reply after onDestroyView only
                // closes the dialog and skips the list update.
                if (rlNull == null) {
                    DialogUtil.dissMissDialog(getActivity());
                    return;
                }

                ExchangeRecordBean recordBean = jsonUtils.parseJson(xdata, ExchangeRecordBean.class);
                // Clearing before the size test means an empty reply also removes the previous
                // entries. Each branch notifies so the adapter redraws.
                caCheOneRecordBeanList.clear();
                if (recordBean.getData().size() > 0) {
                    // Replaces whatever the list held before this reload.
                    caCheOneRecordBeanList.addAll(recordBean.getData());
                    recordAdapter.notifyDataSetChanged();
                    rlNull.setVisibility(View.GONE);
                } else {
                    recordAdapter.notifyDataSetChanged();
                    rlNull.setVisibility(View.VISIBLE);
                }
                DialogUtil.dissMissDialog(getActivity());
            }

            @Override
            public void onFail(Exception e) {
                // The dialog is closed before the toast, so a failed request does not leave it
                // open.
                DialogUtil.dissMissDialog(getActivity());
                ToastUtils.showToast(getActivity(), "网络异常,请稍后重试");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Reloads with the same status filter. New results replace the current list.
     */
    public void toupdata() {
        initdata();
    }
}
