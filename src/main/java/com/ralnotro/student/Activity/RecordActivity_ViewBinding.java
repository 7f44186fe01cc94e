/*
 * Connects RecordActivity's fields to the back button, title, list and empty-state views found
 * under a source view, and sends back-button clicks to the no-argument onViewClicked(). unbind()
 * clears those fields and the one listener, and throws if called again.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnotro.student.R;

import binding.DebouncingClickListener;
import binding.ViewFinder;

public class RecordActivity_ViewBinding implements Unbinder {
  public RecordActivity target;

  /**
   * Kept only so unbind() can remove the listener from the back button.
   */
  public View backView;

  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    // ryList is bound to the normal_view id, not to an id named after the field.
    target.ryList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.normal_view, source, "field 'ryList'"), R.id.normal_view, "field 'ryList'", RecyclerView.class);
    target.mTvEmpty = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_empty, source, "field 'mTvEmpty'"), R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
  }

  @Override
  public final void unbind() {
    RecordActivity target = this.target;
    // A null target means unbind() already ran, so the activity's fields are not touched twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.ryList = null;
    target.mTvEmpty = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
