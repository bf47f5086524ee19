/*
 * Builds its layout in code: a full-screen web view with a thin horizontal progress bar over its
 * top edge. It loads the address from pageUrl and tracks loading through a chrome client.
 * Subclasses replace pageUrl and activityGetText and reuse the layout, settings, back-key handling
 * and teardown. The web view is created in onCreate, used by onKeyDown, and released and set to
 * null in onDestroy.
 */
package com.belvizo.car.mine_model.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.belvizo.car.global.BaseActivity;
import com.belvizo.car.utils.Contant;
import com.hjhrq1991.library.tbs.TbsBridgeWebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * Web page at Contant.OUR, with a progress bar that hides once the page has loaded. The other
 * web pages of the mine tab are this screen with their own address and title.
 */
public class AboutUsActivity extends BaseActivity {
    /**
     * Created in onCreate and set to null in onDestroy once destroyed.
     */
    TbsBridgeWebView wb;
    ProgressBar pg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A FrameLayout stacks its children, so the progress bar added second draws on top of the
        // web view.
        FrameLayout fl = new FrameLayout(this);
        wb = new TbsBridgeWebView(this);
        fl.addView(wb, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The horizontal style lets setProgress fill the bar; a max of 100 matches the 0–100
        // progress the chrome client reports.
        pg = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        pg.setMax(100);
        // The height is 3 dp in pixels: at density 2.0 this is (int) 6.0 = 6 px.
        fl.addView(pg, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (3 * getResources().getDisplayMetrics().density)));
        setContentView(fl);
        // pageUrl is overridable, so each subclass loads its own address through this shared
        // onCreate.
        wb.loadUrl(pageUrl());
        WebSettings webSettings = wb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // A cached copy is used whenever one exists, even an expired one; the network is used only
        // when there is none.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        wb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // At 100 the bar is hidden, and any lower value shows it again, so a later
                // navigation brings it back; at 40 it is visible and 40% filled.
                if (newProgress == 100) {
                    pg.setVisibility(View.GONE);
                } else {
                    pg.setVisibility(View.VISIBLE);
                    pg.setProgress(newProgress);
                }
            }
        });
    }

    protected String pageUrl() {
        return Contant.OUR;
    }

    @Override
    public String activityGetText() {
        return "关于我们";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first; the default key handling runs only when there
        // is no history to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && wb.canGoBack()) {
            wb.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (wb != null) {
            // Blanks the page and clears history, then detaches the view from its parent before
            // destroying it; the null check stops a second pass.
            wb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            wb.clearHistory();
            ((ViewGroup) wb.getParent()).removeView(wb);
            wb.destroy();
            wb = null;
        }
        super.onDestroy();
    }
}
