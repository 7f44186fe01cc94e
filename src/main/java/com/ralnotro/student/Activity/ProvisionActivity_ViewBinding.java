/*
 * Binds ProvisionActivity's five view fields to views in a source hierarchy, matching each field
 * to its layout id and type, and undoes the binding on request. The back icon is the only view
 * given a listener here: a debounced click that passes the view to the activity's onClick, which
 * finishes the screen. unbind nulls each field and removes that listener. It can run once only,
 * because target is cleared at the start and a later call throws.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.DebouncingClickListener;
import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class ProvisionActivity_ViewBinding implements Unbinder {
  private ProvisionActivity target;

  /**
   * Holds the back icon separately from the activity's field so its listener can still be detached
   * after that field is nulled.
   */
  private View ivBackView;

  public ProvisionActivity_ViewBinding(final ProvisionActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onClick'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
    target.topLinearLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
    target.webView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.wv_web_view, source, "field 'webView'"), R.id.wv_web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ProvisionActivity target = this.target;
    // Guards against a second unbind after the fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.line = null;
    target.topLinearLayout = null;
    target.webView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
