/*
 * Sets up a JavaScript-enabled WebView, resolves the url extra against the H5 host and appends the
 * session, then loads it. Page messages come in on JsBridge and are moved to the UI thread. There
 * they run only if the page shown at that moment is on an app origin. The static helpers take the
 * activity as their first argument: they build the share sheet, send image, web page or mini
 * program media, and let ShareCallback toast the outcome. File chooser results return through
 * request 100, and onDestroy detaches the bridge before destroying the WebView.
 */
package com.ralnotro.student.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralnotro.student.R;
import com.ralnotro.student.modle.JsShareBean.JsShareData;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import app.callbacks2.CallbackDispatcher2;
import app.callbacks2.DispatchRunnable;
import app.dialog.PermissionDialog;
import app.listeners.AdDialogDismissListener;
import app.listeners.AdDownloadListener;
import app.listeners.AdShareClickListener;
import app.listeners.AdWebViewClient;
import app.listeners.BaseActivity2;
import app.listeners.BitmapLoadCallback;
import app.listeners.DialogActionClickListener;
import app.listeners.ShareQqListener;
import app.listeners.ShareQzoneClickListener2;
import app.listeners.ShareWeChatCircleListener;
import app.ui2.ClickThrottle;
import app.ui2.EventTracker;
import app.ui2.LocalCache;
import app.ui2.PrefsStore;

/**
 * Web page screen for ads, activities and H5 features. Extras: url (absolute, or a path on the H5
 * host), title (fixed title; else the page title), type ("1" marks an in-app page). The app's own
 * pages (APP_ORIGINS) talk to the app through the "jsBridge" object; each message is handled by
 * DispatchRunnable task 4.
 */
public class AdWebViewActivity extends BaseActivity2 {

    public static final int NO_VALUE = 0;

    /** Result code: the page asked to go back to the home screen. */
    public static final int BACK_HOME = 2;

    /** Host that relative urls are loaded from. */
    public static final String H5_HOST = "https://h5.courses.example";

    /**
     * The app's own pages: its H5 host and the fixed pages that the settings (注销账号), the user
     * menu (兑换中心) and the home (关于我们) open here. Only their scripts may ask the app to act
     * through jsBridge; other pages (ads, links from the server) just show.
     */
    public static final String[] APP_ORIGINS = {H5_HOST, "https://pages.examprep.example",
            "https://pare.eduapp.example", "https://www.academy.example"};

    public WebView webView;
    public ProgressBar progressBar;
    public TextView tvTitle;
    public ImageView ivBack;
    public String url;
    public String title;
    public String type;
    /**
     * share() treats null as not loaded yet and refuses to share.
     */
    public Bitmap shareBitmap;
    public ClickThrottle clickChecker;
    /**
     * Pending file chooser callback: onActivityResult delivers to it once and then clears it.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * showShareDialog reads the image url from this, so it must be set before that dialog is
     * built.
     */
    public JsShareData shareBean;
    public LocalCache statusHelper;
    public Dialog shareDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_web_view);
        // tracker is inherited and is created only when missing, while clickChecker always gets a
        // fresh throttle.
        if (tracker == null) {
            tracker = new ClickThrottle();
        }
        clickChecker = new ClickThrottle();
        statusHelper = LocalCache.getInstance(this);
        // Any extra may be missing; a null url loads the H5 host itself through fullUrl.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        webView = findViewById(R.id.wv_web_view);
        progressBar = findViewById(R.id.progress_bar);
        tvTitle = findViewById(R.id.tv_title);
        ivBack = findViewById(R.id.iv_back);
        // A missing or empty title is not written here, leaving the header as it is.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        WebSettings settings = webView.getSettings();
        // JavaScript runs on every page; limiting what a page may ask of the app is left to the
        // origin check in JsBridge.postMessage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebChromeClient(new AdWebChromeClient(this));
        webView.setWebViewClient(new AdWebViewClient(this));
        // Registered before loadUrl, so the first page can already call it.
        webView.addJavascriptInterface(new JsBridge(this), "jsBridge");
        webView.loadUrl(fullUrl(url));
    }

    /** Relative paths are taken from the H5 host; the session goes along as query parameters. */
    public static String fullUrl(String url) {
        if (url == null) {
            return H5_HOST;
        }
        // A value starting with "http" is kept as it is. "courses/1" and "/courses/1" both become
        // H5_HOST + "/courses/1"; the slash is added only when missing.
        String full = url.startsWith("http") ? url : H5_HOST + (url.startsWith("/") ? "" : "/") + url;
        String userId = PrefsStore.getInstance().getString("userId", "");
        String sessionId = PrefsStore.getInstance().getString("sessionId", "");
        // The session is added only for the H5 host and only once a userId is stored; sessionId is
        // appended even when empty. A url that already has "?x=1" gets "&userId=…&sessionId=…";
        // otherwise the parameters start with "?".
        if (isOnOrigin(full, H5_HOST) && !TextUtils.isEmpty(userId)) {
            full += (full.contains("?") ? "&" : "?") + "userId=" + Uri.encode(userId) + "&sessionId=" + Uri.encode(sessionId);
        }
        return full;
    }

    /** Whether the url has the scheme and host of one of the origins. */
    public static boolean isOnOrigin(String url, String... origins) {
        // A null url parses as empty, with no scheme or host, so it matches no origin.
        Uri page = Uri.parse(url == null ? "" : url);
        for (String origin : origins) {
            Uri own = Uri.parse(origin);
            // Scheme and host are compared case-insensitively, and port and path are ignored, so
            // any path on an origin's host counts.
            if (own.getScheme().equalsIgnoreCase(page.getScheme()) && own.getHost().equalsIgnoreCase(page.getHost())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first; the screen closes only when there is nothing left to
        // go back to.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the file chooser. The callback is cleared after one delivery, and a null
        // value reports a cancel to the page.
        if (requestCode == 100 && filePathCallback != null) {
            filePathCallback.onReceiveValue(WebChromeResult.parse(resultCode, data));
            filePathCallback = null;
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Removing the bridge stops further page calls into this activity. Nulling webView
            // makes messages already queued in postMessage fail its null check.
            webView.removeJavascriptInterface("jsBridge");
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    public static void setShareBean(AdWebViewActivity activity, JsShareData data) {
        activity.shareBean = data;
    }

    public static JsShareData getShareBean(AdWebViewActivity activity) {
        return activity.shareBean;
    }

    public static LocalCache getStatusHelper(AdWebViewActivity activity) {
        return activity.statusHelper;
    }

    /** Bottom dialog with the share image and WeChat / moments / QQ / save buttons. */
    public static void showShareDialog(AdWebViewActivity activity, boolean canWxShare, boolean canQQShare) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_ad_share);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        View wx = dialog.findViewById(R.id.ll_share_wx);
        View qq = dialog.findViewById(R.id.ll_share_qq);
        if (wx != null) {
            // Each button hides only when the other platform is allowed and it is not. With
            // neither allowed (false, false), both buttons still show.
            wx.setVisibility(canWxShare || !canQQShare ? View.VISIBLE : View.GONE);
            wx.setOnClickListener(new AdShareClickListener(activity));
        }
        if (qq != null) {
            qq.setVisibility(canQQShare || !canWxShare ? View.VISIBLE : View.GONE);
            qq.setOnClickListener(new ShareQqListener(activity));
        }
        // moments go with WeChat and Qzone with QQ, as DispatchRunnable's platform lists pair them
        View circle = dialog.findViewById(R.id.ll_weixin_circle);
        circle.setVisibility(wx.getVisibility());
        circle.setOnClickListener(new ShareWeChatCircleListener(activity));
        View qzone = dialog.findViewById(R.id.ll_qzone);
        qzone.setVisibility(qq.getVisibility());
        qzone.setOnClickListener(new ShareQzoneClickListener2(activity));
        // The share image is loaded from shareBean's image url into the dialog's image view.
        EventTracker.glideForContext(activity).asBitmap().load(getShareBean(activity).getImageUrl())
                .into(new BitmapLoadCallback(activity, (ImageView) dialog.findViewById(R.id.iv_share_image)));
        View save = dialog.findViewById(R.id.ll_share_save);
        if (save != null) {
            save.setOnClickListener(new AdDownloadListener(activity));
        }
        View cancel = dialog.findViewById(R.id.tv_share_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(new AdDialogDismissListener(activity, dialog));
        }
        activity.shareDialog = dialog;
        dialog.show();
    }

    /** Asks before the page's account deletion goes on; 确定 sends the cancellation request. */
    public static void showLogoutDialog(final AdWebViewActivity activity) {
        new MaterialDialog.Builder(activity)
                .content("确定要注销账号吗？注销后账号信息将无法恢复")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new CallbackDispatcher2(activity, 0))
                .show();
    }

    /** Saving needs storage access: explains it before the permission request. */
    public static void showPopupDialog(AdWebViewActivity activity) {
        // The OK button goes on to the permission request through SwitchClickListener 4; cancel
        // only closes the dialog.
        PermissionDialog dialog = new PermissionDialog(activity, 1);
        dialog.setOkListener(new app.listener2.SwitchClickListener(4, activity, dialog));
        dialog.setCancelListener(new DialogActionClickListener(dialog, 0));
        // The check avoids showing a window over a finishing or destroyed activity.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }

    public static void share(AdWebViewActivity activity, SHARE_MEDIA platform) {
        // The image must have finished loading into shareBitmap; until then only a wait toast
        // shows.
        if (activity.shareBitmap == null) {
            activity.showToast("图片加载中，请稍后");
            return;
        }
        new ShareAction(activity).setPlatform(platform)
                .withMedia(new UMImage(activity, activity.shareBitmap))
                .setCallback(activity.new ShareCallback()).share();
    }

    public static void shareImageToPlatform(AdWebViewActivity activity, SHARE_MEDIA platform) {
        share(activity, platform);
    }

    /**
     * Shares the image by its url, so it does not wait for shareBitmap.
     */
    public static void shareImageUrlToPlatform(AdWebViewActivity activity, SHARE_MEDIA platform, String imageUrl) {
        new ShareAction(activity).setPlatform(platform)
                .withMedia(new UMImage(activity, imageUrl))
                .setCallback(activity.new ShareCallback()).share();
    }

    public static void shareWebPageToPlatform(AdWebViewActivity activity, SHARE_MEDIA platform, JsShareData data) {
        // Link, title, description and thumbnail all come from the page's share data.
        UMWeb web = new UMWeb(data.getLinkUrl());
        web.setTitle(data.getTitle());
        web.setDescription(data.getDescription());
        web.setThumb(new UMImage(activity, data.getImgUrl()));
        new ShareAction(activity).setPlatform(platform).withMedia(web)
                .setCallback(activity.new ShareCallback()).share();
    }

    public static void shareMiniProgram(AdWebViewActivity activity, String path, String title, String description, String thumb) {
        // H5_HOST is the web page used for the mini program card, and the card is sent only to the
        // WEIXIN platform.
        UMMin min = new UMMin(H5_HOST);
        min.setThumb(new UMImage(activity, thumb));
        min.setTitle(title);
        min.setDescription(description);
        min.setPath(path);
        min.setUserName("MINI_PROGRAM_ORIGINAL_ID");
        new ShareAction(activity).withMedia(min).setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(activity.new ShareCallback()).share();
    }

    /** Share result toasts. */
    public class ShareCallback implements UMShareListener {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * Toasts use the application context, so they still show if the activity closes while
         * sharing.
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getApplicationContext(), "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getApplicationContext(), "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getApplicationContext(), "取消分享", Toast.LENGTH_SHORT).show();
        }
    }

    /** Object the page calls as window.jsBridge; messages are JSON JsShareBean strings. */
    public static class JsBridge {
        public final AdWebViewActivity outer;
        /**
         * outer and activity hold the same object.
         */
        public final AdWebViewActivity activity;
        public final Context context;

        public JsBridge(AdWebViewActivity outer) {
            this.outer = outer;
            this.activity = outer;
            this.context = outer.getApplicationContext();
        }

        @JavascriptInterface
        public void postMessage(final String message) {
            // JavaScript interface calls arrive off the UI thread, so the work is posted to it
            // before webView is touched.
            outer.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // only while one of the app's own pages is shown
                    if (outer.webView != null && isOnOrigin(outer.webView.getUrl(), APP_ORIGINS)) {
                        // JsBridge.this is passed so the task can reach the activity through the
                        // bridge's fields.
                        new DispatchRunnable(4, JsBridge.this, message).run();
                    }
                }
            });
        }

        @JavascriptInterface
        public void getData(String message) {
            // Handled exactly like postMessage, including the origin check.
            postMessage(message);
        }
    }

    /** Turns the file chooser's result into the Uri array WebView expects. */
    public static final class WebChromeResult {
        public static Uri[] parse(int resultCode, Intent data) {
            // A failed or cancelled pick, or an empty result, gives null.
            if (resultCode != RESULT_OK || data == null) {
                return null;
            }
            // A multiple selection arrives as ClipData, one uri per item; otherwise the single uri
            // from getData is used.
            if (data.getClipData() != null) {
                int n = data.getClipData().getItemCount();
                Uri[] uris = new Uri[n];
                for (int i = 0; i < n; i++) {
                    uris[i] = data.getClipData().getItemAt(i).getUri();
                }
                return uris;
            }
            return data.getData() == null ? null : new Uri[]{data.getData()};
        }
    }
}
