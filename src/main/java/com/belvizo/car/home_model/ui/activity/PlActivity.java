/*
 * Shows one page in a TbsBridgeWebView, addressed by Contant.CONTENT followed by the id extra,
 * with pg tracking load progress. onCreate loads the page, configures JavaScript, images, viewport
 * and caching, and installs the progress callback. Back walks the web history before leaving the
 * screen, and onDestroy tears the web view down.
 */
package com.belvizo.car.home_model.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.utils.Contant;
import com.hjhrq1991.library.tbs.TbsBridgeWebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class PlActivity extends BaseActivity {
    @InjectView(R.id.wb)
    TbsBridgeWebView wb;
    @InjectView(R.id.pg)
    ProgressBar pg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pl_content);
        ButterKnife.inject(this);
        // A missing id extra falls back to 1, so the address becomes Contant.CONTENT followed by
        // 1.
        int id = getIntent().getIntExtra("id", 1);
        Log.e("yyy", "获取古来的id   " + id);
        wb.loadUrl(Contant.CONTENT + id);
        //----------------  针对webview的设置---------------------------
        WebSettings webSettings = wb.getSettings();
        webSettings.setJavaScriptEnabled(true);  //允许使用js
        /**
         * LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
         * LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据
         * LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
         * LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据
         */
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setBlockNetworkImage(false);// 不阻止加载网络图片
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setUseWideViewPort(true);//使用宽视口，是下面那个的前提。
        webSettings.setLoadWithOverviewMode(true);//调整到适合webview大小
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //加载缓存否则网络
        wb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // At 100 the bar is hidden. Any lower value shows it again and sets its progress,
                // so a new page load brings it back.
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
        return "评价详情";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while the page has history to return to. Otherwise the default key
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && wb.canGoBack()) {
            wb.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (wb != null) {
            // The view is emptied, its history cleared and it is detached from its parent before
            // destroy(). The field is then nulled, so nothing here keeps referencing the destroyed
            // view.
            wb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            wb.clearHistory();

            ((ViewGroup) wb.getParent()).removeView(wb);
            wb.destroy();
            wb = null;
        }
        super.onDestroy();
    }
}
