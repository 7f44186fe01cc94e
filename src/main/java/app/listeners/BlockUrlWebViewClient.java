/*
 * Stops the WebView from following any link: both override callbacks return true, so the WebView
 * never loads the requested URL and nothing else opens it.
 */
package app.listeners;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class BlockUrlWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return true;
    }
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return true;
    }
}
