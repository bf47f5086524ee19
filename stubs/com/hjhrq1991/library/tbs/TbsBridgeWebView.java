// Stand-in for TbsBridgeWebView of the JsBridge-for-TBS library (not served by the registries).
package com.hjhrq1991.library.tbs;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The TBS WebView the screens load their pages in. The app makes no bridge calls, so it adds
 * nothing to WebView.
 */
public class TbsBridgeWebView extends WebView {

    public TbsBridgeWebView(Context context) {
        super(context);
    }

    public TbsBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
