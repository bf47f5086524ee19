/*
 * Shows a paged list of point records from the INTEGRAl_DETAIL endpoint in a vertical list inside
 * a SmartRefreshLayout. Pull-to-refresh resets the page index and empties the shared list.
 * Load-more advances the index, and each fetch appends its rows to integralBeanArrayList, which
 * the adapter reads directly. A failed fetch rolls the index back, so the next load-more asks for
 * the same page again.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.mine_model.bean.IntegralDetaolBean;
import com.belvizo.car.mine_model.ui.adapter.IntegralDetailAdapter;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.jsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;

public class IntegralDetailActvitiy extends BaseActivity {


    RecyclerView rv_jifen;
    SmartRefreshLayout smrela_layout;
    /**
     * Zero-based page index sent as "limit"; two load-mores after opening move it 0 → 1 → 2.
     */
    private int limit =  0;
    private IntegralDetailAdapter integralDetailAdapter;
    /**
     * Handed to the adapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    ArrayList<IntegralDetaolBean.IntegralBean> integralBeanArrayList = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ida_layout);

        rv_jifen = (RecyclerView)findViewById(R.id.rv_jifen);
        smrela_layout = (SmartRefreshLayout)findViewById(R.id.smrela_layout);
        smrela_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing before the fetch makes the refreshed page 0 replace the old rows
                // instead of being added after them.
                limit = 0;
                integralBeanArrayList.clear();
                integralDetailAdapter.notifyDataSetChanged();
                getIntegralDetailData();
            }
        });
        smrela_layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                limit++;
                getIntegralDetailData();
            }
        });
        integralDetailAdapter = new IntegralDetailAdapter(IntegralDetailActvitiy.this, integralBeanArrayList);
        rv_jifen.setAdapter(integralDetailAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(IntegralDetailActvitiy.this);
        rv_jifen.setLayoutManager(linearLayoutManager);

        // The first page-0 load runs only after the adapter is attached, because the success
        // callback notifies it.
        getIntegralDetailData();
    }

    /**
     * Posts accesstoken and the current index, then appends the parsed rows. Either outcome
     * finishes both the refresh and load-more indicators, since one callback serves both gestures.
     */
    private void getIntegralDetailData() {
        HashMap<String, Object> map = new HashMap<String, Object>();

        String token = SharedPrefHelper.getInstance(IntegralDetailActvitiy.this).getToken();

        map.put("accesstoken", token);
        map.put("limit", limit);
        HttpManager.getInstance().doPostObject(Contant.INTEGRAl_DETAIL, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {

                IntegralDetaolBean integralDetaolBean = jsonUtils.parseJson(xdata, IntegralDetaolBean.class);
                integralBeanArrayList.addAll(integralDetaolBean.getData());
                integralDetailAdapter.notifyDataSetChanged();
                if (smrela_layout != null) {
                    smrela_layout.finishRefresh();
                    smrela_layout.finishLoadmore();
                }

            }

            @Override
            public void onFail(Exception e) {
                // Undoes the load-more increment: a failed fetch at limit 1 returns it to 0, so
                // the retry requests page 1 again; at 0 it stays, so the index never goes
                // negative.
                if (limit > 0) {
                    limit--;
                }
                if (smrela_layout != null) {
                    smrela_layout.finishRefresh();
                    smrela_layout.finishLoadmore();
                }
                // Falls back to toString when the exception has no message, so the toast always
                // has text.
                Toasty.error(IntegralDetailActvitiy.this, e.getMessage() != null ? e.getMessage() : e.toString(), Toast.LENGTH_SHORT, true).show();
            }
        });
    }

    @Override
    public String activityGetText() {
        return "积分明细";
    }
}
