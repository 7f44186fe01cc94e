/*
 * Connects OffLinePeriodActivity's fields to views in the layout: the header views, the tag
 * layout, the list and the refresh layout. It sends back-icon clicks to onViewClicked. unbind
 * nulls every bound field and removes that one listener, and it throws if called a second time.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.DebouncingClickListener;
import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class OffLinePeriodActivity_ViewBinding implements Unbinder {
  public OffLinePeriodActivity target;

  public View ivBackView;

  /**
   * source must contain every id looked up below. The activity's only click target is iv_back.
   */
  public OffLinePeriodActivity_ViewBinding(final OffLinePeriodActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked takes no arguments here, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.topLinearLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
    target.rlPostSection = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rl_post_section, source, "field 'rlPostSection'"), R.id.rl_post_section, "field 'rlPostSection'", TagFlowLayout.class);
    target.rvList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_list, source, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeRefreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.swipeRefreshLayout, source, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // line is a plain View, so it needs no cast.
    target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
  }

  @Override
  public void unbind() {
    OffLinePeriodActivity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.topLinearLayout = null;
    target.rlPostSection = null;
    target.rvList = null;
    target.swipeRefreshLayout = null;
    target.line = null;

    // Only iv_back had a listener, so it is the only view detached here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
