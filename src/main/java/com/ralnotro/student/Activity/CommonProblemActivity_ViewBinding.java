/*
 * Connects the eight bound view fields of CommonProblemActivity to the views under a root view.
 * The constructor fills them by id, and unbind releases them.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.ViewFinder;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class CommonProblemActivity_ViewBinding implements Unbinder {
  public CommonProblemActivity target;

  public CommonProblemActivity_ViewBinding(CommonProblemActivity target, View source) {
    this.target = target;

    // Each lookup uses the view id, and the quoted text names the field in ViewFinder's messages.
    target.ivBack = ViewFinder.castRequiredView(ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitile = ViewFinder.castRequiredView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.mIvClose = ViewFinder.castRequiredView(ViewFinder.findRequiredView(R.id.iv_close, source, "field 'mIvClose'"), R.id.iv_close, "field 'mIvClose'", ImageView.class);
    // line is declared as a plain View, so it is found without a cast.
    target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
    target.mTvContactUs = ViewFinder.castRequiredView(ViewFinder.findRequiredView(R.id.tv_contact_us, source, "field 'mTvContactUs'"), R.id.tv_contact_us, "field 'mTvContactUs'", TextView.class);
    target.top = ViewFinder.castRequiredView(ViewFinder.findRequiredView(R.id.top, source, "field 'top'"), R.id.top, "field 'top'", RelativeLayout.class);
    // rlList is bound to the view with id normal_view, which is the view the base class's normal
    // state refers to.
    target.rlList = ViewFinder.castRequiredView(ViewFinder.findRequiredView(R.id.normal_view, source, "field 'rlList'"), R.id.normal_view, "field 'rlList'", RecyclerView.class);
    target.mTvNewcomerGuide = ViewFinder.castRequiredView(ViewFinder.findRequiredView(R.id.tv_newcomer_guide, source, "field 'mTvNewcomerGuide'"), R.id.tv_newcomer_guide, "field 'mTvNewcomerGuide'", TextView.class);
  }

  @Override
  public final void unbind() {
    CommonProblemActivity target = this.target;
    // A second unbind throws IllegalStateException, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field keeps the finished activity from holding its views.
    target.ivBack = null;
    target.tvTitile = null;
    target.mIvClose = null;
    target.line = null;
    target.mTvContactUs = null;
    target.top = null;
    target.rlList = null;
    target.mTvNewcomerGuide = null;
  }
}
