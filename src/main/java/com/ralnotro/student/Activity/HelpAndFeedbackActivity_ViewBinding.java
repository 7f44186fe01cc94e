/*
 * Binds HelpAndFeedbackActivity's view fields and attaches click listeners to its back button and
 * its right title, both forwarding to onViewClicked. The two clickable views are kept in fields so
 * that unbind can remove their listeners after clearing the activity's references.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class HelpAndFeedbackActivity_ViewBinding implements Unbinder {
  public HelpAndFeedbackActivity target;

  /**
   * Kept so that unbind can detach the back button's click listener.
   */
  public View backView;

  /**
   * Kept so that unbind can detach the title view's click listener.
   */
  public View titleRightView;

  public HelpAndFeedbackActivity_ViewBinding(final HelpAndFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // The label names both the field and the click method that this view feeds.
    view = binding.ViewFinder.findView(R.id.iv_back, source, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = binding.ViewFinder.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new BackClickListener(target));
    target.mTvTitle = binding.ViewFinder.castView(binding.ViewFinder.findView(R.id.tv_titile, source, "field 'mTvTitle'"), R.id.tv_titile, "field 'mTvTitle'", TextView.class);
    view = binding.ViewFinder.findView(R.id.tv_left_title, source, "field 'mTvTitleRight' and method 'onViewClicked'");
    target.mTvTitleRight = binding.ViewFinder.castView(view, R.id.tv_left_title, "field 'mTvTitleRight'", TextView.class);
    titleRightView = view;
    // Forwards clicks on this view to target.onViewClicked, which starts FeedbackRecordActivity.
    view.setOnClickListener(new TitleRightClickListener(target));
    target.mRvHelpAndFeedback = binding.ViewFinder.castView(binding.ViewFinder.findView(R.id.rvHelpAndFeedback, source, "field 'mRvHelpAndFeedback'"), R.id.rvHelpAndFeedback, "field 'mRvHelpAndFeedback'", RecyclerView.class);
    target.mRvBottom = binding.ViewFinder.castView(binding.ViewFinder.findView(R.id.rv_bottom, source, "field 'mRvBottom'"), R.id.rv_bottom, "field 'mRvBottom'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    HelpAndFeedbackActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvTitleRight = null;
    target.mRvHelpAndFeedback = null;
    target.mRvBottom = null;

    // The listeners are detached through the stored views, which still work after the activity's
    // fields are cleared.
    backView.setOnClickListener(null);
    backView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
