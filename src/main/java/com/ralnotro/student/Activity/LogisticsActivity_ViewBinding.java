/*
 * Wires the logistics screen's views into a LogisticsActivity and later releases them. The
 * constructor looks up each required view by id in the given source view, casts it to the field's
 * declared type and stores it on the target. It also attaches a click listener to the back button
 * that forwards to target.onViewClicked. unbind must follow construction and may run only once; it
 * nulls the target's view fields and detaches the back-button listener.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import binding.DebouncingClickListener;
import binding.ViewFinder;

public class LogisticsActivity_ViewBinding implements Unbinder {
  public LogisticsActivity target;

  /**
   * Kept so unbind can detach the click listener, because the target's ivBack field is nulled
   * separately and cannot be relied on for that.
   */
  public View ivBackView;

  public LogisticsActivity_ViewBinding(final LogisticsActivity target, View source) {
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
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
    target.topLinearLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
    target.mSwipeRefreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.swipe_refresh_layout, source, "field 'mSwipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_list, source, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llEmpty = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ll_empty, source, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    LogisticsActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of repeating the
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.line = null;
    target.topLinearLayout = null;
    target.mSwipeRefreshLayout = null;
    target.rvList = null;
    target.llEmpty = null;

    // Removing the listener drops the anonymous class that captures target, so the view no longer
    // refers back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
