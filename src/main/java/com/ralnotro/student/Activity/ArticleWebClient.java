/*
 * Keeps each link the article page follows inside the same WebView, and cancels any load that hits
 * an SSL certificate error instead of going on.
 */
package com.ralnotro.student.Activity;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ArticleWebClient extends WebViewClient {
            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        }
