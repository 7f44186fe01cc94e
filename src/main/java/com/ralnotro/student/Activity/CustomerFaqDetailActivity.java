/*
 * Shows one FAQ answer. The title comes from the "faq_title" extra, and the answer is fetched by
 * the "faq_id" extra and shown in a WebView with scripts, DOM storage, and file and content access
 * turned off. onCreate sizes the title, configures the WebView and its touch listener, and then
 * either shows an escaped message for a bad id or shows a loading message and starts a GET whose
 * FaqDetailCallback gets this activity. loadHtmlContent unescapes the answer and wraps it in a
 * fixed page with a content security policy, and showEscapedText sends plain text through it.
 * openGallery previews one HTTPS image, and onDestroy tears the WebView down.
 */
package com.ralnotro.student.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.ralnotro.student.Myview.luck.LuckRichContentWebView;
import com.ralnotro.student.R;
import com.ralnotro.student.netUrl.ImageRequests;

import app.ui2.CommonUtils;
import common.MapBuilder;
import app.listeners.BaseActivity2;
import app.listeners.BlockUrlWebViewClient;
import app.listeners.CustomerFaqTouchListener;
import app.listeners.FaqDetailCallback;
import app.dispatch3.ClickDispatcher;
import app.ui2.EventTracker;

import java.util.ArrayList;
import java.util.Locale;

public class CustomerFaqDetailActivity extends BaseActivity2 {
    public static final int DEFAULT_FLAG = 0;
    public LuckRichContentWebView answerWebView;
    public TextView titleView;
    /**
     * touchX and touchY are not written in this class. touchSlop holds the system touch slop and
     * is set before the touch listener, which receives this activity, is attached.
     */
    public float touchX;
    public float touchY;
    public int touchSlop;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_faq_detail);

        ImageView backView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_titile);
        backView.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);

        String faqTitle = getIntent().getStringExtra("faq_title");
        titleView.setText(faqTitle);
        // The title width is the screen width minus 80dp, with a floor of 180dp. For example, a
        // screen 360dp wide at density 2 gives 720 - 160 = 560 px, which is above the 360 px
        // floor.
        int maxTitleWidth = getResources().getDisplayMetrics().widthPixels - Math.round(80 * getResources().getDisplayMetrics().density);
        int minTitleWidth = Math.round(180 * getResources().getDisplayMetrics().density);
        titleView.getLayoutParams().width = Math.max(minTitleWidth, maxTitleWidth);
        titleView.requestLayout();
        backView.setOnClickListener(new ClickDispatcher(this, 16));

        answerWebView = findViewById(R.id.faq_detail_answer);
        answerWebView.setBackgroundColor(Color.WHITE);
        answerWebView.setVerticalScrollBarEnabled(false);
        answerWebView.setHorizontalScrollBarEnabled(false);
        answerWebView.setNestedScrollingEnabled(false);
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();

        answerWebView.setOnTouchListener(new CustomerFaqTouchListener(this));

        WebSettings webSettings = answerWebView.getSettings();
        // Network images still load, but mixed content is never allowed. Zoom is off, and the wide
        // viewport with overview mode works with the page's own viewport meta.
        webSettings.setJavaScriptEnabled(false);
        webSettings.setDomStorageEnabled(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        answerWebView.setWebViewClient(new BlockUrlWebViewClient());

        long faqId = getIntent().getLongExtra("faq_id", 0L);
        // A missing or non-positive id shows an error text and sends no request.
        if (faqId <= 0L) {
            showEscapedText("问题信息无效");
            return;
        }

        showEscapedText("加载中...");
        HttpParams params = new HttpParams();
        params.put("id", faqId);
        // The id is sent as the "id" parameter, and the request is tagged with this activity.
        GetRequest request = (GetRequest) ImageRequests.get("https://api.campus-app.example/api/coriander/student/services/faq/detail", params).tag(this);
        request.execute(new FaqDetailCallback(this, this));
    }

    /**
     * 解析答案 HTML，如果仍含转义后的标签，最多再反转义 3 层后渲染
     */
    public final void loadHtmlContent(String content) {
        // Null content is rendered as an empty body.
        String html = content == null ? "" : content;
        // Runs at most 3 unescape passes and stops as soon as no escaped tag remains. Example:
        // "&lt;p&gt;Hi&lt;/p&gt;" becomes "<p>Hi</p>" after one pass. Each pass uses
        // Html.fromHtml(...).toString(), which also turns real tags into plain text.
        for (int i = 0; i < 3; i++) {
            String lowerHtml = html.toLowerCase(Locale.ROOT);
            // The escaped "<" may be named, decimal or hex, followed by an optional slash and one
            // of the listed tags. Lowercasing first lets "&LT;" and "&#X3C;" match too.
            if (!lowerHtml.matches("(?s).*" + "(?:&lt;|&#0*60;|&#x0*3c;)" + "\\s*/?\\s*(p|div|span|strong|b|em|i|u|br|img|a|ul|ol|li|table|tr|td|h[1-6])(?:\\s|&gt;|&#0*62;|&#x0*3e;)" + ".*")) {
                break;
            }
            html = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
        }
        // The page's policy denies everything by default, including scripts. It allows images,
        // media and fonts only from https or data URLs, plus inline styles, and images and videos
        // are scaled to the width of the view.
        answerWebView.loadDataWithBaseURL(null, CommonUtils.concat(
                "<!doctype html><html><head><meta name='viewport' content='width=device-width,initial-scale=1,maximum-scale=1,user-scalable=no'>"
                        + "<meta http-equiv='Content-Security-Policy' content=\"default-src 'none'; img-src https: data:; media-src https: data:; style-src 'unsafe-inline'; font-src https: data:;\">"
                        + "<style>html,body{width:100%;margin:0;padding:0;color:#222;font-family:sans-serif;font-size:16px;line-height:1.75;word-break:break-word;}"
                        + "p{margin:0 0 12px;padding:0;}img,video{display:block;max-width:100%!important;height:auto!important;margin:10px auto;}*{box-sizing:border-box;}</style></head><body>",
                html,
                "</body></html>"
        ), "text/html", "UTF-8", null);
    }

    /**
     * 打开当前答案里的图片，只预览这一张
     */
    public final boolean openGallery(String target) {
        // Returns false and opens nothing when the activity is finishing or destroyed, or when the
        // address fails EventTracker.isValidHttpsUrl. Callers can use the result to tell whether
        // the preview opened.
        if (isFinishing() || isDestroyed() || !EventTracker.isValidHttpsUrl(target)) {
            return false;
        }
        // The list holds only this image, so position 0 points at it.
        ArrayList<String> images = MapBuilder.listOf(target);
        Intent intent = new Intent(this, ImageGalleryActivity.class);
        intent.putExtra("position", 0);
        intent.putStringArrayListExtra("images", images);
        startActivity(intent);
        overridePendingTransition(R.anim.alpha_fade_in, R.anim.alpha_fade_out);
        return true;
    }

    /**
     * 将纯文本内容转义后放入 WebView，避免普通说明文字被误当成 HTML 标签处理
     */
    public final void showEscapedText(String text) {
        // "&" must be replaced first; otherwise the "&" in "&lt;" and "&gt;" would be escaped
        // again. Text that reads like a listed tag, such as "<b>", still matches the pattern in
        // loadHtmlContent and is unescaped back.
        String escaped = text.replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;");
        loadHtmlContent("<p>" + escaped + "</p>");
    }

    @Override
    public final void onDestroy() {
        // The WebView is stopped, blanked and stripped of its touch listener and client before
        // destroy. The field is then nulled, so a repeated call skips this block.
        if (answerWebView != null) {
            answerWebView.stopLoading();
            answerWebView.loadUrl("about:blank");
            answerWebView.setOnTouchListener(null);
            answerWebView.setWebViewClient(null);
            answerWebView.destroy();
            answerWebView = null;
        }
        super.onDestroy();
    }
}
