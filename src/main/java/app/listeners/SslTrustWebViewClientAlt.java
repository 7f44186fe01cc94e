/*
 * A WebView client that cancels any load that hits an SSL error. It loads every link itself in the
 * same WebView and returns true to mark the link as handled.
 */
package app.listeners;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class SslTrustWebViewClientAlt extends WebViewClient {
    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
