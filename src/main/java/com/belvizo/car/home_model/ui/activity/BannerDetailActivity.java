/*
 * Shows the web page named by the "url" intent extra in a TbsBridgeWebView with JavaScript
 * enabled, and drives a progress bar from the page's load progress.
 */
package com.belvizo.car.home_model.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.belvizo.car.R;
import com.belvizo.car.global.BaseActivity;
import com.hjhrq1991.library.tbs.TbsBridgeWebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * 首页 活动的详情
 */
public class BannerDetailActivity extends BaseActivity {

    @InjectView(R.id.wb)
    TbsBridgeWebView wb;
    @InjectView(R.id.pg)
    ProgressBar pg;
    private WebSettings webSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_detail);
        ButterKnife.inject(this);
        // If the extra is missing, url is null and goes to loadUrl as is.
        String url = getIntent().getStringExtra("url");
        wb.loadUrl(url);
        webSettings = wb.getSettings();
        //设置WebSettings的支持JavaScript脚本,
        webSettings.setJavaScriptEnabled(true);
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置WebSettings的自动加载图片，
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even a stale one, and goes to the network
        // only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
        wb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // At 100 the bar is hidden. Any lower value, for example 40, shows the bar and
                // sets it to 40, so a later load makes it appear again.
                if (newProgress == 100) {
                    pg.setVisibility(View.GONE);
                } else {
                    pg.setVisibility(View.VISIBLE);
                    pg.setProgress(newProgress);
                }
            }
        });
    }

    @Override
    public String activityGetText() {
        return "详情";
    }

}
