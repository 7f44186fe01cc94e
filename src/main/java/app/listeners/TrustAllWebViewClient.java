/*
 * WebView client that stops loading when any SSL certificate error occurs and loads every
 * navigation inside the same WebView.
 */
package app.listeners;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class TrustAllWebViewClient extends WebViewClient {
    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler,
                            SslError error) {
        handler.cancel(); // 证书校验失败时停止加载
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);// 使用当前WebView处理跳转
        return true;// true表示此事件在此处被处理，不需要再广播
    }
}
