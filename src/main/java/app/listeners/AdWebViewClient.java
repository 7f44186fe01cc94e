/*
 * Routes link navigation inside the ad web page. Ordinary URLs stay in the WebView, while URLs
 * with one of six app schemes (WeChat, Alipay, mail, phone and two map apps) go out as ACTION_VIEW
 * intents through the owning activity. When no app can take such an intent, the two map schemes
 * end in a toast and are consumed, and the others fall back to the WebView. Page-finished events
 * are ignored, and pages with SSL errors are cancelled.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralnotro.student.Activity.AdWebViewActivity;

/** WebViewClient for AdWebViewActivity. */
public final class AdWebViewClient extends WebViewClient {

    public final AdWebViewActivity activity;

    @Override
    public final void onPageFinished(WebView view, String url) {
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A null URL is left to the WebView's default handling.
        if (url == null) {
            return false;
        }
        try {
            // only app schemes are handed to other apps
            if (!url.startsWith("weixin://") && !url.startsWith("alipays://") && !url.startsWith("mailto:")
                    && !url.startsWith("tel:") && !url.startsWith("amapuri://") && !url.startsWith("bdapp://")) {
                return false;
            }
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            // startActivity throws when no installed app handles the scheme. The map schemes
            // return true, so the WebView does not load the raw app URL itself.
            if (url.startsWith("amapuri://")) {
                activity.showToast("未安装高德地图");
                return true;
            }
            if (url.startsWith("bdapp://")) {
                activity.showToast("未安装百度地图");
                return true;
            }
            return false;
        }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error){
        // Cancelling means a page whose certificate check fails is not loaded.
        handler.cancel();
    }

    public AdWebViewClient(AdWebViewActivity activity) {
        this.activity = activity;
    }
}
