/*
 * Connects a Provision2Activity's view fields to views found by id under a source view, and
 * disconnects them later. The constructor looks up each view as required, casts it to the field's
 * type and assigns it. The back icon also gets a debounced click listener that calls the
 * activity's onClick with the clicked view. unbind clears every field it set and detaches that
 * listener, and it works only once: a second call hits the null-target check and throws.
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

public class Provision2Activity_ViewBinding implements Unbinder {
  private Provision2Activity target;

  /**
   * Kept only so unbind can remove the click listener after the activity's own field has been
   * cleared.
   */
  private View ivBackView;

  public Provision2Activity_ViewBinding(final Provision2Activity target, View source) {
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
    Provision2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else marks the bindings as cleared, so a repeated unbind
    // fails at the check above.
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
