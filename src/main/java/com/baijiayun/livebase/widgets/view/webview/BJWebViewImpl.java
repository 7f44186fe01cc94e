/*
 * Extends the Tencent X5 WebView so each instance starts with JavaScript, DOM storage and the
 * database enabled and debugging switched off. The nested client logs SSL errors and cancels those
 * loads. It also tells the WebView not to load URLs whose scheme is not http or https.
 */
package com.baijiayun.livebase.widgets.view.webview;

import android.content.Context;
import android.util.AttributeSet;

import com.baijiayun.livebase.network.alilog.AliYunLogHelper;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class BJWebViewImpl extends WebView {

    public BJWebViewImpl(Context context) {
        this(context, null);
    }

    public BJWebViewImpl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BJWebViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called from the three-argument constructor, which the other two constructors reach, so every
     * instance gets these settings.
     */
    private void init() {
        setVerticalScrollbarOverlay(false);
        enableCache();
        getSettings().setJavaScriptEnabled(true);
        //  webview 调试
        WebView.setWebContentsDebuggingEnabled(false);

    }

    public void enableCache() {
        WebSettings webSettings = getSettings();
        // -1 is the value of WebSettings.LOAD_DEFAULT, so caching follows normal HTTP cache rules.
        // DOM storage and the database are switched on so that pages can keep local data.
        webSettings.setCacheMode(-1);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
    }

    /**
     * Only registers the bridge object. JavaScript itself is already enabled in init.
     */
    public void enableJavaScript(Object javascriptInterface, String interfaceName) {
        addJavascriptInterface(javascriptInterface, interfaceName);
    }

    public static class BJWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // The failing URL is logged, then cancel() stops the page from loading.
            AliYunLogHelper.getInstance().addDebugLog("onReceivedSslError " + sslError.getUrl());
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            return !s.startsWith("http://") && !s.startsWith("https://");
        }
    }
}
