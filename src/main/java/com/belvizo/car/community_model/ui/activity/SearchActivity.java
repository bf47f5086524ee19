/*
 * Keyword search screen that shows results from the same list endpoint the community tabs use.
 * onCreate sets the layout, binds the views, and attaches a vertical list backed by one adapter.
 * Tapping the search button shows a loading dialog and posts the typed keyword. A successful reply
 * is parsed and passed to the adapter as page 0, and the dialog is closed after either callback.
 */
package com.belvizo.car.community_model.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.community_model.bean.communtiychildInfo;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.ui.adapter.CommuntiychildAdapter;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.DialogUtil;
import com.belvizo.car.utils.ToastUtils;
import com.belvizo.car.utils.jsonUtils;

import java.util.HashMap;

public class SearchActivity extends BaseActivity {

    @InjectView(R.id.et_search)
    EditText etSearch;
    @InjectView(R.id.rl)
    RecyclerView rl;
    private CommuntiychildAdapter communtiychildAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding has to come after setContentView; until then the views do not exist and rl stays
        // null.
        ButterKnife.inject(this);
        rl.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        communtiychildAdapter = new CommuntiychildAdapter(this);
        rl.setAdapter(communtiychildAdapter);
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        DialogUtil.showLoadingDialog(this, "");
        HashMap<String, Object> map = new HashMap<>();
        // The text is sent as typed, so an empty field still fires a request with an empty
        // keyword.
        map.put("keyword", etSearch.getText().toString());
        HttpManager.getInstance().doPostObject(Contant.TOUTIAOLIST, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                communtiychildInfo data = jsonUtils.parseJson(xdata, communtiychildInfo.class);
                // A non-zero error code skips the adapter update but still reaches the dialog
                // dismissal below.
                if (data.getErrCode() == 0) {
                    if (data.getData().size()>0){
                        communtiychildAdapter.setData(data.getData(),0);
                    }else {
                        // An empty result list is still passed to the adapter as page 0 before the
                        // toast, unlike CommuntiychildFragment, which leaves its adapter untouched
                        // on an empty page.
                        communtiychildAdapter.setData(data.getData(),0);
                        ToastUtils.showToast(SearchActivity.this,"没有相关的数据哎");
                    }
                }
                DialogUtil.dissMissDialog(SearchActivity.this);
            }

            @Override
            public void onFail(Exception e) {
                DialogUtil.dissMissDialog(SearchActivity.this);
            }
        });
    }

    @Override
    public String activityGetText() {
        return "搜索";
    }
}
