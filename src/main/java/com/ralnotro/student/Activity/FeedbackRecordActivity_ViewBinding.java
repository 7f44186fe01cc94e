/*
 * Binds the views of a FeedbackRecordActivity layout into the activity's fields, wires the back
 * button, and undoes both in unbind. The constructor looks up each id under source with
 * ViewFinder.findView and casts it with ViewFinder.castView to the field's type. It also keeps the
 * back-button view in ivBackView so unbind can detach that view's listener. unbind may run only
 * once: a second call finds target null and throws IllegalStateException.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.DebouncingClickListener;
import binding.ViewFinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;

public class FeedbackRecordActivity_ViewBinding implements Unbinder {
  public FeedbackRecordActivity target;

  public View ivBackView;

  public FeedbackRecordActivity_ViewBinding(final FeedbackRecordActivity target,
      View source) {
    this.target = target;

    View view;
    view = ViewFinder.findView(R.id.iv_back, source, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = ViewFinder.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // Kept so that unbind can clear the click listener after the activity's fields have been
    // nulled.
    ivBackView = view;
    // Taps reach target.onViewClicked through DebouncingClickListener.doClick, which passes on the
    // clicked view.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = ViewFinder.castView(ViewFinder.findView(R.id.tv_titile, source, "field 'mTvTitle'"), R.id.tv_titile, "field 'mTvTitle'", TextView.class);
    // mViewLine is held as a plain View, so it needs no castView step.
    target.mViewLine = ViewFinder.findView(R.id.view_line, source, "field 'mViewLine'");
    target.mRvFeedbackRecord = ViewFinder.castView(ViewFinder.findView(R.id.rv_feedback_record, source, "field 'mRvFeedbackRecord'"), R.id.rv_feedback_record, "field 'mRvFeedbackRecord'", RecyclerView.class);
    target.mSmartRefreshLayout = ViewFinder.castView(ViewFinder.findView(R.id.smart_refresh, source, "field 'mSmartRefreshLayout'"), R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mGroupEmpty = ViewFinder.castView(ViewFinder.findView(R.id.group_empty, source, "field 'mGroupEmpty'"), R.id.group_empty, "field 'mGroupEmpty'", Group.class);
  }

  @Override
  public void unbind() {
    FeedbackRecordActivity target = this.target;
    // target is cleared on the first call, so a repeat call fails here instead of touching an
    // activity whose bindings are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mViewLine = null;
    target.mRvFeedbackRecord = null;
    target.mSmartRefreshLayout = null;
    target.mGroupEmpty = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
