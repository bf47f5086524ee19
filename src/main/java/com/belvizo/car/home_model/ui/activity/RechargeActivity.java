/*
 * Shows the fuel-card top-up web page in a bridged web view, with the stored login token appended
 * to the page URL and JavaScript, DOM storage, database and app cache turned on. The page hands an
 * order back by navigating to a marker URL whose param query carries URL-encoded JSON. The custom
 * web view client catches that URL, parses the order and opens PayActivity, or shows an error
 * toast when no card was chosen. The back key and toolbar home button step back through web
 * history before leaving, and onDestroy tears the web view down.
 */
package com.belvizo.car.home_model.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.model.RechargeorderInfo;
import com.belvizo.car.utils.Contant;
import com.belvizo.car.utils.SharedPrefHelper;
import com.google.gson.Gson;
import com.hjhrq1991.library.tbs.TbsBridgeWebView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import es.dmoral.toasty.Toasty;

import java.net.URLDecoder;

public class RechargeActivity extends BaseActivity {


    @InjectView(R.id.wb)
    TbsBridgeWebView wb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.inject(this);
        SharedPrefHelper mSharedPatameUtil = SharedPrefHelper.getInstance(this);
        String token = mSharedPatameUtil.getToken();
        WebSettings webSettings =  wb.getSettings();
        // The token is concatenated directly after Contant.YKCZ, with no separator added here.
        wb.loadUrl(Contant.YKCZ+ token);
        // 开启DOM storage API 功能
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // 设置Application Caches 缓存目录
        webSettings.setAppCacheMaxSize(8388608L);
        // The app cache goes under the application's private cache directory.
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        wb.setWebViewClient(new MyWebViewClient());
    }

    @Override
    public String activityGetText() {
        return "加油卡充值";
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first and only falls through to the default handling
        // when there is no earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wb.canGoBack()) {
            wb.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        if (wb != null) {
            // Blanks the page and history, detaches the view from its parent, then destroys it and
            // clears the field.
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
        // The toolbar home button gets the same history-first behaviour as the back key.
        if (item.getItemId() == android.R.id.home && wb.canGoBack()) {
            wb.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    private class  MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Matches the marker anywhere in the URL; any other URL is left to the default
            // handling.
            if (url.contains("http://lovemycar/doAction?param=")) {
                String[] splits = url.split("param=");
                // Takes the text after the first "param=", for example the encoded JSON in
                // "...doAction?param=%7B...%7D".
                String substring = splits[1];
                String o = URLDecoder.decode(substring);
                Gson gson = new Gson();
                RechargeorderInfo rechargeorderInfo = gson.fromJson(o, RechargeorderInfo.class);
                // A non-empty nowCards value means a card was selected, so payment may start.
                if (!TextUtils.isEmpty(rechargeorderInfo.getNowCards())) {
                    //加油卡充值
                    Intent intent = new Intent(RechargeActivity.this, PayActivity.class);
                    intent.putExtra("orderNum", rechargeorderInfo.getOrderNumber());
                    intent.putExtra("totalPrice", rechargeorderInfo.getPrice());
                    // Type 1 tells PayActivity that this payment is a card recharge.
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }else {
                    //提示选择加油卡
                    Toasty.error(RechargeActivity.this, "没有选择油卡", Toast.LENGTH_SHORT, true).show();
                }
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
            // Returning true keeps the web view from loading the marker URL itself.
            return true;
        }
    }
}
