/*
 * Shows the credit-card application page, whose address is read from the static config held by
 * SplashActivity, in a web view with JavaScript, script-opened windows, wide viewport and
 * cache-first loading enabled. A chrome client mirrors load progress in the progress bar and hides
 * the bar once loading completes. The back key walks web history before leaving, and onDestroy
 * blanks, detaches and destroys the web view.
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
import com.belvizo.car.global.SplashActivity;
import com.hjhrq1991.library.tbs.TbsBridgeWebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class RequestBankCardActivity extends BaseActivity {


    @InjectView(R.id.wb)
    TbsBridgeWebView wb;
    @InjectView(R.id.pg)
    ProgressBar pg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pl_content);
        ButterKnife.inject(this);
        // The id extra defaults to 1 and is only written to the log.
        int id = getIntent().getIntExtra("id", 1);
        Log.e("yyy", "获取古来的id   " + id);
        wb.loadUrl(SplashActivity.sysConfigBean.getBankUrlMS());
        WebSettings webSettings = wb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Cached content is used whenever present, even if stale; the network is used only
        // otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 优先使用缓存
        wb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // At 100 the bar is hidden; any lower value shows it and sets that progress.
                if (progress == 100) {
                    pg.setVisibility(View.GONE);
                } else {
                    pg.setVisibility(View.VISIBLE);
                    pg.setProgress(progress);
                }
            }
        });
    }

    @Override
    public String activityGetText() {
        return "申请信用卡";
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wb.canGoBack()) {
            wb.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onDestroy() {
        // Same teardown order as on the recharge screen: blank the page, clear history, detach,
        // then destroy.
        if (wb != null) {
            wb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            wb.clearHistory();

            ((ViewGroup) wb.getParent()).removeView(wb);
            wb.destroy();
            wb = null;
        }
        super.onDestroy();
    }
}
