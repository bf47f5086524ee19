/*
 * Shows a post's detail page in an embedded web view, with a reply box underneath. The post comes
 * in as a serializable extra, and its id is appended to the detail URL. Focusing the reply field
 * with no stored token opens the login screen. A successful reply restarts this screen with the
 * same post, which reloads the page. The back key and the home button step back through web
 * history before leaving, and onDestroy tears the web view down.
 */
package com.belvizo.car.community_model.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.global.HttpManager;
import com.belvizo.car.login_model.ui.activity.LoginActivity;
import com.belvizo.car.model.EditCarInfo;
import com.belvizo.car.model.commonbean.Invitation_Bean;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.belvizo.car.utils.ToastUtils;
import com.belvizo.car.utils.jsonUtils;
import com.hjhrq1991.library.tbs.TbsBridgeWebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

public class ReviewDetailsActivity extends BaseActivity {

    @InjectView(R.id.wb)
    TbsBridgeWebView wb;
    @InjectView(R.id.et_reply)
    EditText etReply;
    @InjectView(R.id.bt_send)
    Button bt_send;
    @InjectView(R.id.ll_layout)
    LinearLayout ll_layout;
    private Invitation_Bean mdata;
    @InjectView(R.id.pg)
    ProgressBar pg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_details);
        ButterKnife.inject(this);
        // Callers must put the post under "objectArrayList"; without it mdata is null and the next
        // line throws.
        mdata= (Invitation_Bean) getIntent().getSerializableExtra("objectArrayList");
        wb.loadUrl(Contant.REVIEWDETAILS+mdata.getId());
        WebSettings webSettings = wb.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        //缓存
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        // The app cache is capped at 8 MiB (1024*1024*8 = 8,388,608 bytes) and kept in the app's
        // cache directory.
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        //自适应屏幕
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Cached content is used only while still valid under its cache headers; otherwise the
        // network is used.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        etReply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is enabled only while the field holds at least one character,
                // whitespace included.
                if (s.length()>0){
                    bt_send.setEnabled(true);
                }else {
                    bt_send.setEnabled(false);
                }

                // Reset on every edit: width 0 with weight 1 lets the field take the row's
                // remaining width, and the row itself spans the parent's width with wrapping
                // height.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT,1);
                layoutParams.setMargins(5, 5, 5, 5);//4个参数按顺序分别是左上右下
                etReply.setLayoutParams(layoutParams);
                ll_layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        });
        etReply.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    String token = SharedPrefHelper.getInstance(ReviewDetailsActivity.this).getToken();
                    // A null or empty token counts as logged out. The login screen opens on top,
                    // and this screen stays underneath.
                    if (token==null||token.equals("")){
                        tologin();
                    }
                }
            }
        });
        wb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // The bar hides at 100 and otherwise shows the current progress, so it reappears
                // on each new page load.
                if (i == 100) {
                    pg.setVisibility(View.GONE);
                } else {
                    pg.setVisibility(View.VISIBLE);
                    pg.setProgress(i);
                }
            }
        });
    }

    @Override
    public String activityGetText() {
        return "详情";
    }

    @OnClick({R.id.bt_send})
    public void onViewClicked(View view) {
        // Only bt_send is handled here; the click arrives through the debounced listener set up at
        // binding time.
        switch (view.getId()) {
            case R.id.bt_send:
                tohttp();
                break;
        }
    }

    /**
     * Posts the stored token, the post id as mainId and the untrimmed reply text. The server's
     * message is shown as a toast on every success response, including code 0.
     */
    private void tohttp(){
        HashMap<String, Object> map = new HashMap<>();
        String token = SharedPrefHelper.getInstance(this).getToken();
        map.put("accesstoken", token);
        map.put("mainId", mdata.getId());
        map.put("text", etReply.getText().toString());
        HttpManager.getInstance().doPostObject(Contant.HUITIE, map, new HttpManager.HttpCallback() {
            @Override
            public void onSuccess(String xdata) {
                EditCarInfo data= jsonUtils.parseJson(xdata,EditCarInfo.class);
                if (data.getErrCode()==0){
                    // reopen the page so the new reply is shown
                    Intent intent=new Intent(ReviewDetailsActivity.this,ReviewDetailsActivity.class);
                    intent.putExtra("objectArrayList", mdata);
                    startActivity(intent);
                    finish();
                }
                ToastUtils.showToast(ReviewDetailsActivity.this,data.getMsg());
            }
            @Override
            public void onFail(Exception e) {
                ToastUtils.showToast(ReviewDetailsActivity.this,"回复失败，请重试");
            }
        });
    }

    private void tologin(){
        Intent intent=new Intent(this,LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through the web view's history first, and only leaves the screen when there
        // is nothing left to go back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wb.canGoBack()) {
            wb.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The page is emptied, its history is cleared, and the view is detached from its parent
        // before destroy(). The field is then nulled so it is not used after teardown.
        if (wb != null) {
            wb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            wb.clearHistory();
            ((ViewGroup) wb.getParent()).removeView(wb);
            wb.destroy();
            wb = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home behaves like the back key, going back in web history or else finishing; other items
        // go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            if (wb.canGoBack()) {
                wb.goBack();
            } else {
                finish();
            }
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
