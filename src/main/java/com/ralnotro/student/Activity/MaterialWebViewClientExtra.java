package com.ralnotro.student.Activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView client of the material detail page: once the page has loaded, every image in it opens
 * the big-image view through the jsCallJavaObj bridge (showBigImg with the image's src).
 */
public final class MaterialWebViewClientExtra extends WebViewClient {
    public static final String IMAGE_CLICK_SCRIPT = "javascript:(function(){"
            + "var imgs=document.getElementsByTagName('img');"
            + "for(var i=0;i<imgs.length;i++){"
            + "imgs[i].onclick=function(){window.jsCallJavaObj.showBigImg(this.src);};"
            + "}})()";

    public final PrepareMaterialDetailActivity activity;

    public MaterialWebViewClientExtra(PrepareMaterialDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.getSettings().setJavaScriptEnabled(true);
        view.loadUrl(IMAGE_CLICK_SCRIPT);
    }
}
