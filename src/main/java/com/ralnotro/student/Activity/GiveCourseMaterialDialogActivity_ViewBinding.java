/*
 * Looks up the picture and title views of GiveCourseMaterialDialogActivity under source, and wires
 * its close and open buttons to onViewClicked(View). The two button views are kept in fields only
 * for unbind. unbind nulls the bound view fields, detaches both listeners and clears target; a
 * second unbind throws IllegalStateException.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.DebouncingClickListener;
import binding.ViewFinder;

import com.ralnotro.student.R;

public class GiveCourseMaterialDialogActivity_ViewBinding implements Unbinder {
  public GiveCourseMaterialDialogActivity target;

  public View ivCloseView;

  public View tvOpenView;

  public GiveCourseMaterialDialogActivity_ViewBinding(final GiveCourseMaterialDialogActivity target,
      View source) {
    this.target = target;

    // Reused for each button lookup; the ivCloseView and tvOpenView copies keep each view after
    // this variable is reassigned.
    View view;
    target.ivPic = ViewFinder.castView(ViewFinder.findView(R.id.iv_pic, source, "field 'ivPic'"), R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvCourseTitle = ViewFinder.castView(ViewFinder.findView(R.id.tv_course_title, source, "field 'tvCourseTitle'"), R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    // These buttons back only a method and no field, so findView is called without castView.
    view = ViewFinder.findView(R.id.iv_close, source, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(R.id.tv_open, source, "method 'onViewClicked'");
    tvOpenView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GiveCourseMaterialDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvCourseTitle = null;

    // Detaching needs ivCloseView and tvOpenView to still be set, so unbind relies on the
    // constructor having finished.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
  }
}
