/*
 * Gives the course intro WebView two behaviours: any certificate error cancels the load, and each
 * link the page follows is loaded into the same view, with true returned to claim it.
 */
package com.ralnotro.student.Activity;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** 课程详情富文本页：证书错误时取消加载，页面内跳转在本 WebView 中打开。 */
public final class SslTrustWebViewClient extends WebViewClient {

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        sslErrorHandler.cancel();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
            webView.loadUrl(str);
            return true;
    }
}
