/*
 * Binds the six view fields of OffLineClassNoticeActivity to widgets found under a source view and
 * attaches the back-button listener that calls onViewClicked. The constructor assigns the fields
 * in order and also keeps the back view in ivBackView. unbind nulls target and then each field,
 * and finally removes that listener through the kept reference.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class OffLineClassNoticeActivity_ViewBinding implements Unbinder {
  /**
   * unbind nulls this first, so a second unbind call throws IllegalStateException.
   */
  public OffLineClassNoticeActivity target;

  /**
   * Kept so unbind can detach the listener after target.ivBack is already null.
   */
  public View ivBackView;

  public OffLineClassNoticeActivity_ViewBinding(final OffLineClassNoticeActivity target,
      View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new OffLineClassNoticeActivity_ViewBinding$BackClickListener(target));
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    // line is bound as a plain View, without a cast.
    target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
    target.topLinearLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
    target.swipeRefreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.swipe_refresh_layout, source, "field 'swipeRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_list, source, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    OffLineClassNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.line = null;
    target.topLinearLayout = null;
    target.swipeRefreshLayout = null;
    target.rvList = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
