/*
 * Connects ClassTestAnswerPaperSubActivity's annotated fields to views inside a source view and
 * releases them later. The constructor finds each required view by id, casts it to the field's
 * type and stores it on the activity. It also gives the back arrow a SubViewClickListener that
 * calls onViewClicked. unbind clears the fields and the listener, and it can run only once.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class ClassTestAnswerPaperSubActivity_ViewBinding implements Unbinder {
  public ClassTestAnswerPaperSubActivity target;

  /**
   * Held so that unbind can still reach the back arrow to drop its listener.
   */
  public View backView;

  public ClassTestAnswerPaperSubActivity_ViewBinding(final ClassTestAnswerPaperSubActivity target,
      View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new SubViewClickListener(target));
    target.tvTitile = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.lvList = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.lv_list, source, "field 'lvList'"), R.id.lv_list, "field 'lvList'", ListView.class);
    target.rlConfirm = ViewFinder.castView(
        ViewFinder.findRequiredView(R.id.rl_confirm, source, "field 'rlConfirm'"), R.id.rl_confirm, "field 'rlConfirm'", RelativeLayout.class);
  }

  @Override
  public final void unbind() {
    ClassTestAnswerPaperSubActivity target = this.target;
    // Calling unbind twice throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.lvList = null;
    target.rlConfirm = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
