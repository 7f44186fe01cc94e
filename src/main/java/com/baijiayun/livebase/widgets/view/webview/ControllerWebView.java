/*
 * Builds a small in-app browser. It inflates a layout holding a URL label, refresh, back, forward
 * and complete controls, and a BJWebViewImpl. Taps go through public static dispatchers into
 * private handlers that drive the WebView. A custom client keeps the URL label and the enabled
 * state of the back and forward buttons in step with each finished page. It also hands non-http
 * links to other apps. The "complete" action clears history and then notifies the optional
 * listener.
 */
package com.baijiayun.livebase.widgets.view.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.livebase.R;
import com.tencent.smtt.sdk.WebView;

public class ControllerWebView extends FrameLayout {

    private TextView tvUrl;
    private ImageView ivRefresh;
    private BJWebViewImpl mWebView;
    /**
     * Optional, and may stay null. handleCompleteClick checks for null before calling it.
     */
    private IOnOptListener mOnOptListener;
    private TextView tvComplete;
    private ImageView ivBack;
    private ImageView ivForward;

    public interface IOnOptListener {
        void onComplete();
    }

    /**
     * Each static dispatcher only forwards to the matching private handler on the given
     * controller.
     */
    public static void onCompleteClick(ControllerWebView controller, View view) {
        controller.handleCompleteClick(view);
    }

    public ControllerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The layout must contain every id looked up here, and the main view must be a BJWebViewImpl.
     * initWebView runs after all the lookups because its client callbacks use tvUrl, ivBack and
     * ivForward.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.uibase_controller_webview, this);
        tvComplete = findViewById(R.id.uibase_controller_webview_complete);
        tvUrl = findViewById(R.id.uibase_controller_webview_url);
        ivRefresh = findViewById(R.id.uibase_controller_webview_refresh);
        mWebView = findViewById(R.id.uibase_controller_webview_main);
        ivBack = findViewById(R.id.uibase_controller_webview_opt_back);
        ivForward = findViewById(R.id.uibase_controller_webview_opt_forward);
        initWebView();
        tvComplete.setOnClickListener(view -> onCompleteClick(this, view));
        ivRefresh.setOnClickListener(view -> onRefreshClick(this, view));
        ivBack.setOnClickListener(view -> onBackClick(this, view));
        ivForward.setOnClickListener(view -> onForwardClick(this, view));

    }

    public static void onForwardClick(ControllerWebView controller, View view) {
        controller.handleForwardClick(view);
    }

    public static void onBackClick(ControllerWebView controller, View view) {
        controller.handleBackClick(view);
    }

    public static void onRefreshClick(ControllerWebView controller, View view) {
        controller.handleRefreshClick(view);
    }

    /**
     * History is cleared before the listener runs, so back navigation does not survive when the
     * view is reused.
     */
    private void handleCompleteClick(View view) {
        mWebView.clearHistory();
        if (mOnOptListener != null) {
            mOnOptListener.onComplete();
        }
    }

    private void handleRefreshClick(View view) {
        mWebView.reload();
    }

    private void handleBackClick(View view) {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        }
    }

    private void handleForwardClick(View view) {
        if (mWebView.canGoForward()) {
            mWebView.goForward();
        }
    }

    /**
     * Clears history, the cache (true also removes disk files) and form data, then loads the new
     * URL. Back and forward stay disabled until onPageFinished sets them again from the new
     * history.
     */
    public void resetUrl(String url) {
        mWebView.clearHistory();
        mWebView.clearCache(true);
        mWebView.clearFormData();

        ivBack.setEnabled(false);
        ivForward.setEnabled(false);
        mWebView.loadUrl(url);
    }

    private void initWebView() {
        // Extends BJWebViewClient, so it keeps the SSL-error handling but replaces that class's
        // rule for URL loading.
        mWebView.setWebViewClient(new BJWebViewImpl.BJWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                tvUrl.setText(url);
                // The buttons are refreshed only when a page finishes, so they match the history
                // at that moment.
                ivBack.setEnabled(mWebView.canGoBack());
                ivForward.setEnabled(mWebView.canGoForward());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // The "http" prefix also matches "https". Any other scheme, such as "mailto:x", is
                // passed to an ACTION_VIEW intent.
                if (!s.startsWith("http")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(s));
                        // If no activity can handle the intent, the exception is swallowed. The
                        // URL is still reported as handled, so the WebView never tries to load it.
                        getContext().startActivity(intent);
                    } catch (Exception e) {
                    }

                    return true;
                }
                // The label shows the target URL before the load starts. onPageFinished later sets
                // the final URL after any redirects.
                tvUrl.setText(s);
                return false;
            }
        });
    }

    /**
     * This constructor must also inflate the layout, because it does not chain to the two-argument
     * one.
     */
    public ControllerWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView(context);
    }

    public void setOnOptListener(IOnOptListener onOptListener) {
        mOnOptListener = onOptListener;
    }
}
