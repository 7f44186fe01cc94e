/*
 * After each page finishes loading, runs a javascript: URL that hides the page's title-normal
 * element by setting its display to none.
 */
package app.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** 页面加载完成后隐藏顶部标题栏 */
public final class WebPageHideTopClient extends WebViewClient {
    @Override
    public void onPageFinished(WebView view, String url) {
        // querySelector matches only the first element with that class, so any others stay
        // visible.
        view.loadUrl("JavaScript:function setHideTop()" +
                "{document.querySelector('.title-normal').style.display=\"none\";}" +
                "setHideTop();");
    }
}
