/*
 * Fills the @BindView fields of a CustomerServiceActivity from a view tree and clears them again.
 * The constructor looks up each id in source through ViewFinder, giving it the field description
 * used in its messages, casts where a specific view type is needed, and writes straight into the
 * activity's package-private fields. unbind nulls the same fields and the stored target, and a
 * second call throws IllegalStateException.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import binding.ViewFinder;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
    public CustomerServiceActivity target;

    public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target, View source) {
        this.target = target;
        target.ivBack = ViewFinder.castView(ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"), R.id.iv_back,
                "field 'ivBack'", ImageView.class);
        target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitle'"), R.id.tv_titile,
                "field 'tvTitle'", TextView.class);
        // line is a plain View, so no cast is needed.
        target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
        target.topLinearLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"),
                R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
        target.mWebView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.wv_service_webview, source, "field 'mWebView'"),
                R.id.wv_service_webview, "field 'mWebView'", WebView.class);
        target.progressBar = ViewFinder.castView(ViewFinder.findRequiredView(R.id.progressBar, source, "field 'progressBar'"),
                R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        CustomerServiceActivity target = this.target;
        // target is null only after an earlier unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.line = null;
        target.topLinearLayout = null;
        target.mWebView = null;
        target.progressBar = null;
    }
}
