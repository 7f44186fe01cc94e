/*
 * WebViewClient that cancels the load on any SSL error. It loads every navigated URL inside the
 * same WebView instead of handing it to another app.
 */
package app.listeners;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class SslTolerantWebViewClient2 extends WebViewClient {
    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
        handler.cancel();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        // Returning true tells WebView the app has handled the navigation itself.
        return true;
    }
}
