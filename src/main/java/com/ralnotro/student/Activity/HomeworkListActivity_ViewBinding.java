/*
 * Connects HomeworkListActivity's fields to the views of its layout in ButterKnife style. The
 * constructor finds each required view in the source view, checks its type and assigns it to the
 * activity, and back-button clicks reach onViewClicked through a DebouncingClickListener. unbind()
 * clears all fields and the back listener once; calling it again throws IllegalStateException.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.DebouncingClickListener;
import binding.ViewFinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotro.student.R;

public class HomeworkListActivity_ViewBinding implements Unbinder {
  public HomeworkListActivity target;

  public View backView;

  public HomeworkListActivity_ViewBinding(final HomeworkListActivity target, View source) {
    this.target = target;

    View view;
    // The description is used in the error raised when the id is missing; the found view is kept
    // in backView so unbind can later remove its listener.
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // doClick forwards to the activity's onViewClicked, which finishes the screen when the back
    // view is tapped.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each of these views is found and then type-checked in one expression, with the field
    // description used in any failure message.
    target.tvTitle = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitle'"), R.id.tv_titile, "field 'tvTitle'", TextView.class);
    target.mSmartRefreshLayout = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.sl_swipe_refresh_layout, source, "field 'mSmartRefreshLayout'"), R.id.sl_swipe_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rvList = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.rv_list, source, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvEmpty = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tv_homework_empty, source, "field 'tvEmpty'"), R.id.tv_homework_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public final void unbind() {
    // Copying the target and nulling the field before anything else makes a second unbind fail at
    // the null check.
    HomeworkListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mSmartRefreshLayout = null;
    target.rvList = null;
    target.tvEmpty = null;

    // Detaching the listener releases the anonymous listener's hold on the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
