/*
 * Wires AboutActivity's views for ButterKnife. The constructor looks up each required view under
 * source and casts it into the activity's field. Clicks on the back icon and on the web-address
 * text are sent to onViewClicked through DebouncingClickListener wrappers. unbind clears those
 * fields and listeners, and it may run once per binding.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import binding.DebouncingClickListener;
import binding.ViewFinder;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity target;

  /**
   * The two clickable views are kept here, apart from the activity fields, so that unbind can
   * still detach their listeners after the fields are nulled.
   */
  public View ivBackView;

  public View tvOurNetView;

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitle'"), R.id.tv_titile, "field 'tvTitle'", TextView.class);
    target.tvVersion = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_version, source, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.tv_our_net, source, "field 'tvOurNet' and method 'onViewClicked'");
    target.tvOurNet = ViewFinder.castView(view, R.id.tv_our_net, "field 'tvOurNet'", TextView.class);
    tvOurNetView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCopyright = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_copyright, source, "field 'tvCopyright'"), R.id.tv_copyright, "field 'tvCopyright'", TextView.class);
  }

  @Override
  public final void unbind() {
    AboutActivity target = this.target;
    // target doubles as the bound flag: it is cleared first, so a second unbind throws instead of
    // touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvVersion = null;
    target.tvOurNet = null;
    target.tvCopyright = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvOurNetView.setOnClickListener(null);
    tvOurNetView = null;
  }
}
