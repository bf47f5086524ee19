/*
 * One community feed tab whose "type" argument chooses between user-side and service-side posts.
 * onCreateView inflates the layout and binds it. It sets up the list with the adapter matching the
 * type and loads the first page. The refresh layout's pull and load-more listeners then feed
 * loadData. loadData keeps a shared page counter, currentpage, that it advances per request and
 * rolls back on failure. The floating button opens the post editor, or the login screen when no
 * token is stored.
 */
package com.belvizo.car.community_model.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.community_model.bean.communtiychildInfo;
import com.belvizo.car.community_model.ui.activity.DynamicActivity;
import com.belvizo.car.global.BaseFragment;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.login_model.ui.activity.LoginActivity;
import com.belvizo.car.ui.adapter.CommuntiychildAdapter;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.jsonUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class CommuntiychildFragment extends BaseFragment {
    @InjectView(R.id.rlv)
    RecyclerView rlv;
    @InjectView(R.id.fab_add_comment)
    FloatingActionButton fabAddComment;
    @InjectView(R.id.ptr_layout)
    SmartRefreshLayout ptrLayout;
    // 类型
    private int type;
    /**
     * Both adapters are always built, but only the one matching type is attached to the list and
     * receives data.
     */
    private CommuntiychildAdapter communtiychildAdapter1,communtiychildAdapter2;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 0为用户侧，其他为服务端
        type = getArguments().getInt("type");
        View inflate = View.inflate(getActivity(), R.layout.communtiychild_fragment, null);
        // The view is inflated without a parent, and ButterKnife is bound to it before any
        // injected field is used below.
        ButterKnife.inject(this, inflate);
        ptrLayout.setRefreshHeader(new MaterialHeader(getActivity()).setShowBezierWave(false).setColorSchemeColors(getResources().getColor(R.color.tomato_yellow)));
        communtiychildAdapter1 = new CommuntiychildAdapter(getActivity());
        communtiychildAdapter2 = new CommuntiychildAdapter(getActivity());
        rlv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // With type 0 the add-post button is hidden and the first adapter is used; any other value
        // shows the button and uses the second adapter.
        if (type==0){
            fabAddComment.setVisibility(View.GONE);
            rlv.setAdapter(communtiychildAdapter1);
        }else {
            fabAddComment.setVisibility(View.VISIBLE);
            rlv.setAdapter(communtiychildAdapter2);
        }

        // The first load runs with page 0. loadData raises currentpage from 0 to 1 and requests
        // server page 1.
        loadData(type, 0);
        initptrLayout();
        return inflate;
    }

    private void initptrLayout() {
        ptrLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh resets the counter so that loadData raises it to 1 again; page 0 tells
                // the adapter this is a fresh first page.
                currentpage = 0;
                loadData(type, 0);
            }
        });
        ptrLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more passes the count of pages already requested. For example, after the
                // first load currentpage is 1, so the adapter gets page 1 while the server is
                // asked for page 2.
                loadData(type, currentpage);
            }
        });
    }

    /**
     * Pages requested so far. loadData increments it before each request and steps it back if
     * that request then fails.
     */
    int currentpage = 0;

    /**
     * The page argument is only handed to the adapter. The server page number comes from
     * currentpage, raised by one per call before the request is sent.
     */
    private void loadData(int type, final int page) {
        HashMap<String, Object> map = new HashMap<>();
        // The request flag is the inverse of the type value: type 0 sends isUserSide 1, and any
        // other type sends 0.
        if (type == 0) {
            map.put("isUserSide", 1);
        } else {
            map.put("isUserSide", 0);
        }
        // requested remembers which counter value this call used, so the failure callback can tell
        // whether a newer request has moved the counter since.
        final int requested = ++currentpage;
        map.put("currentPage", requested);
        HttpManager.getInstance().doPostObject(Contant.TOUTIAOLIST, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                communtiychildInfo data = jsonUtils.parseJson(xdata, communtiychildInfo.class);

                if (data != null) {
                    // An empty page leaves the adapter's current list unchanged, and so does a
                    // null parse.
                    if (data.getData().size() > 0) {
                        if (type ==0){
                            communtiychildAdapter1.setData(data.getData(),page);
                        }else{
                            communtiychildAdapter2.setData(data.getData(),page);
                        }

                    }
                }
                // The callback may arrive after onDestroyView has reset the bindings, so the
                // refresh layout can be null here.
                if (ptrLayout != null) {
                    ptrLayout.finishRefresh();
                    ptrLayout.finishLoadmore();
                }
            }

            @Override
            public void onFail(Exception e) {
                // The counter is rolled back only if no later request has advanced it. For
                // example, a failed load-more that raised it from 1 to 2 returns it to 1, so the
                // next load-more asks for page 2 again.
                if (currentpage == requested) {
                    currentpage--;
                }
                if (ptrLayout != null) {
                    ptrLayout.finishRefresh();
                    ptrLayout.finishLoadmore();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected fields, so callbacks still in flight must null-check views, as the
        // ones above do.
        ButterKnife.reset(this);
    }

    @OnClick(R.id.fab_add_comment)
    public void onViewClicked() {
        Intent intent;
        String token = SharedPrefHelper.getInstance(getActivity()).getToken();
        // A null or empty token counts as logged out and routes the user to login instead of the
        // post editor.
        if (token != null && !token.equals("")) {
            intent = new Intent(getActivity(), DynamicActivity.class);
        } else {
            intent = new Intent(getActivity(), LoginActivity.class);
        }
        startActivity(intent);
    }
}
