/*
 * WebView client that cancels loading on any SSL error. It loads every requested link in the same
 * WebView by calling loadUrl and returning true.
 */
package app.listeners;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** 在当前 WebView 内打开跳转链接的 client。 */
public final class SslTolerantWebViewClient extends WebViewClient {
    @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // cancel() stops the load for the failing certificate rather than proceeding.
        handler.cancel();
    }

    @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
