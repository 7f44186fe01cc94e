/*
 * WebViewClient for the rich content of LuckDetailActivity, which does its URL work only when
 * richUseUrl is set. Navigations pass only URLs that EventTracker.isValidHttpsUrl accepts. A
 * main-frame load proceeds only without a user gesture and before richLoaded is set;
 * onPageFinished sets that flag, so later page changes are blocked. After each finished page it
 * injects the content script. Main-frame load errors, and HTTP statuses of 400 and up, are
 * reported through showRichLoadError.
 */
package app.listeners;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui2.EventTracker;

import com.ralnotro.student.Activity.LuckDetailActivity;

public final class LuckDetailWebViewClient extends WebViewClient {

    public final LuckDetailActivity activity;

    public LuckDetailWebViewClient(LuckDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        LuckDetailActivity activity = this.activity;
        // Returning true cancels the navigation. When the content is not URL-based, every
        // navigation is blocked.
        if (!activity.richUseUrl) return true;
        // Subframe loads go ahead only for valid https URLs, and they never show an error.
        if (!request.isForMainFrame()) return !EventTracker.isValidHttpsUrl(request.getUrl().toString());
        String targetUrl = request.getUrl().toString();
        boolean hasGesture = request.hasGesture();
        if (!EventTracker.isValidHttpsUrl(targetUrl)) {
            // An invalid main-frame URL is always blocked. The error view appears only without a
            // gesture, as on a redirect; a tapped bad link just stays on the current page.
            if (!hasGesture) activity.showRichLoadError();
            return true;
        }
        // No gesture and not yet loaded gives false, so the first load and its redirects proceed.
        // A tap, or any main-frame load after the first finish, returns true and is cancelled.
        return hasGesture || activity.richLoaded;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Older WebView versions call this overload, which has no frame or gesture data. A valid
        // URL is allowed only until richLoaded is set.
        LuckDetailActivity activity = this.activity;
        if (!activity.richUseUrl) return true;
        boolean allow = true;
        if (!EventTracker.isValidHttpsUrl(url)) {
            activity.showRichLoadError();
            allow = true;
        } else {
            allow = activity.richLoaded;
        }
        return allow;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        LuckDetailActivity activity = this.activity;
        if (activity.richUseUrl) {
            // Setting richLoaded switches both override methods to blocking later main-frame
            // loads.
            activity.richLoaded = true;
            WebView webView = activity.richContentWebView;
            if (webView != null && activity.richUseUrl) {
                // The script reuses a style element found by its id and observers stored on
                // window. Repeated page finishes therefore add no second copy. Without
                // IntersectionObserver, each image takes its https data-src-style URL at once.
                webView.evaluateJavascript(web_js, null);
            }
        }
        // The layout refresh runs after every finished page, whether or not the content is
        // URL-based.
        activity.postLayoutRefresh();
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        LuckDetailActivity activity = this.activity;
        // Subresource errors are ignored, and only a failed main document shows the error view.
        if (activity.richUseUrl && request.isForMainFrame()) activity.showRichLoadError();
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        LuckDetailActivity activity = this.activity;
        // A null response or a status below 400 is not treated as a failure.
        if (activity.richUseUrl && request.isForMainFrame() && errorResponse != null && errorResponse.getStatusCode() >= 400) {
            activity.showRichLoadError();
        }
    }

    // Hides article extras (comments, ads, share bars) and lazy-loads https images in the page.
    private static final String web_js = "(function(){try{var styleId='luck_remote_content_style';var style=document.getElementById(styleId);if(!style){style=document.createElement('style');"
            + "style.id=styleId;"
            + "style.textContent='#js_like_area,#js_cmt_area,#js_comment_area,#js_reward_area,#js_bottom_ad_area,#js_pc_qr_code,#js_profile_qrcode,#js_more_read_area,#js_related_article,"
            + "#js_share_area,#js_share_appmsg,#js_read_area3,.rich_media_tool,#js_article_bottom_bar,#js_article_bottom_bar_wrap,"
            + "#page_bottom_area,#js_toobar3,#js_tags_preview_toast,.js_article_bottom_bar,.article_bottom_bar,.bottom_bar,"
            + ".rich_media_extra,.rich_media_area_extra,.reward_area,.qr_code_pc,.weui-msg__extra-area,.wx_follow_area,.jump-weixin-dialog{"
            + "display:none!important;height:0!important;min-height:0!important;margin:0!important;padding:0!important;overflow:hidden!important;}'"
            + ";(document.head||document.documentElement).appendChild(style);}"
            + "var loadImage=function(img){var lazy=img.getAttribute('data-src')||img.getAttribute('data-original')"
            + "||img.getAttribute('data-lazy-src')||img.getAttribute('data-url');"
            + "if(lazy&&/^https:\\/\\//i.test(lazy)&&img.src!==lazy){img.src=lazy;}};"
            + "var observer=window.__luckImageObserver;"
            + "if(!observer&&'IntersectionObserver' in window){observer=new IntersectionObserver(function(entries){"
            + "for(var i=0;i<entries.length;i++){if(entries[i].isIntersecting){loadImage(entries[i].target);observer.unobserve(entries[i].target);}}"
            + "},{root:null,rootMargin:'1200px 0px',threshold:0.01});window.__luckImageObserver=observer;}"
            + "var prepareImages=function(root){var images=[];if(root&&root.tagName==='IMG'){images=[root];}else if(root&&root.querySelectorAll){images=root.querySelectorAll('img');}"
            + "for(var i=0;i<images.length;i++){if(observer){observer.observe(images[i]);}else{loadImage(images[i]);}}};"
            + "prepareImages(document);"
            + "if(!window.__luckMutationObserver&&document.documentElement){window.__luckMutationObserver=new MutationObserver(function(records){"
            + "for(var i=0;i<records.length;i++){for(var j=0;j<records[i].addedNodes.length;j++){prepareImages(records[i].addedNodes[j]);}}});"
            + "window.__luckMutationObserver.observe(document.documentElement,{childList:true,subtree:true});}"
            + "return true;}catch(error){return false;}})();";

}
