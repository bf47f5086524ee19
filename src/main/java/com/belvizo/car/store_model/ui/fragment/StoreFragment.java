/*
 * Shows a list of stores in a vertical RecyclerView backed by StoreAdapter. storePresenter fetches
 * the data and opens the condition and sort pop-ups. onCreateView inflates and injects the views,
 * and onViewCreated then builds the adapter, the presenter and the first request, so the presenter
 * must not be used before that. Sort choices come back through initdata, which updates the labels
 * and the two flag fields. Pulling up to load more only plays an animation for three seconds and
 * then ends the load state.
 */
package com.belvizo.car.store_model.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseFragment;
import com.belvizo.car.home_model.ui.activity.JoinUsOtherActivity;
import com.belvizo.car.store_model.presenter.storePresenter;
import com.belvizo.car.ui.adapter.StoreAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.Timer;
import java.util.TimerTask;

public class StoreFragment extends BaseFragment {
    @InjectView(R.id.tv_sname)
    TextView tv_sname;
    @InjectView(R.id.tv_stype)
    TextView tv_stype;
    @InjectView(R.id.ll_tiaojian)
    LinearLayout ll_tiaojian;
    @InjectView(R.id.ll_paixu)
    LinearLayout ll_paixu;
    @InjectView(R.id.line)
    View line;
    @InjectView(R.id.rl_4sdian)
    RecyclerView rl_4sdian;
    @InjectView(R.id.iv_more)
    ImageView iv_more;
    @InjectView(R.id.srl_4s)
    SmartRefreshLayout srl_4s;
    @InjectView(R.id.jion)
    TextView jion;
    private StoreAdapter storeAdapter;
    private storePresenter storePresenter;
    /**
     * The two flags always move together: 1/0 is the discount order, which is the default, and 0/1
     * is nearest distance.
     */
    int isMaintainDiscount = 1;
    int isDistance = 0;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout params are not applied to the
        // root.
        View view = View.inflate(getActivity(), R.layout.main_store, null);
        ButterKnife.inject(this,view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        storeAdapter = new StoreAdapter(getActivity());
        rl_4sdian.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rl_4sdian.setAdapter(storeAdapter);
        storePresenter = new storePresenter(getActivity(), storeAdapter,this);
        // The last two arguments equal the starting values of isMaintainDiscount and isDistance.
        storePresenter.getData(-1, 1, 0);
        // Assumes iv_more's background is an AnimationDrawable; any other drawable throws
        // ClassCastException here.
        final AnimationDrawable animationDrawable = (AnimationDrawable) iv_more.getBackground();

        srl_4s.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                animationDrawable.start();
                final SmartRefreshLayout loadLayout = srl_4s;
                // 3000 ms later the task ends the load-more state and stops the animation, running
                // on the Timer's own thread. Nothing is fetched.
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        loadLayout.finishLoadmore();
                        animationDrawable.stop();


                    }
                };
                // Each load-more creates its own Timer.
                Timer timer = new Timer();
                timer.schedule(task, 3000);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view fields through the generated injector's reset.
        ButterKnife.reset(this);
    }

    @OnClick({R.id.ll_tiaojian, R.id.ll_paixu,R.id.jion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tiaojian:
                // Each pop-up is anchored to the row that was tapped.
                storePresenter.showpopupwindow(ll_tiaojian);
                break;
            case R.id.ll_paixu:
                storePresenter.showTypepopupwindow(ll_paixu);
                break;
            case R.id.jion:
                Intent intent = new Intent(getActivity(), JoinUsOtherActivity.class);
                // The id is passed as the string "1", not as a number.
                intent.putExtra("id", "1");
                startActivity(intent);
                break;


        }
    }

    /**
     * 监听筛选条件返回的数据
     */
    public void initdata(String name, int type) {
        // A null or empty name leaves the current label unchanged.
        if (name != null && !name.equals("")) {
            tv_sname.setText(name);
        }
        // Negative types, and any type other than 0 or 1, change nothing. For example, type 1
        // shows 距离最近 and sets isMaintainDiscount to 0 and isDistance to 1.
        if (type > -1) {
            if (type == 0) {
                tv_stype.setText("折扣排序");
                isMaintainDiscount = 1;
                isDistance = 0;

            } else if (type == 1) {
                tv_stype.setText("距离最近");
                isMaintainDiscount = 0;
                isDistance = 1;
            }
        }
    }

}
