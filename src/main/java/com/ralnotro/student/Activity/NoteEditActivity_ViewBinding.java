/*
 * Assigns NoteEditActivity's seven view fields from the layout and clears them again. Unlike the
 * other bindings here, it registers no click listeners, since the activity sets its own in
 * onCreate. As a result unbind only has fields to null. A second unbind throws
 * IllegalStateException.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

import com.ralnotro.student.R;

public class NoteEditActivity_ViewBinding implements Unbinder {
  public NoteEditActivity target;

  public NoteEditActivity_ViewBinding(NoteEditActivity target, View source) {
    this.target = target;

    target.ivBack = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitle'"), R.id.tv_titile, "field 'tvTitle'", TextView.class);
    target.tvLeftTitle = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tv_left_title, source, "field 'tvLeftTitle'"), R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    // line is kept as a plain View, so it is only found by id, with no typed lookup.
    target.line = ViewFinder.findRequiredView(R.id.line, source, "field 'line'");
    target.topLinearLayout = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.topLinearLayout, source, "field 'topLinearLayout'"), R.id.topLinearLayout, "field 'topLinearLayout'", RelativeLayout.class);
    target.etContent = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.et_content, source, "field 'etContent'"), R.id.et_content, "field 'etContent'", EditText.class);
    target.tvNum = ViewFinder.findRequiredViewAsType(ViewFinder.findRequiredView(R.id.tv_num, source, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    NoteEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvLeftTitle = null;
    target.line = null;
    target.topLinearLayout = null;
    target.etContent = null;
    target.tvNum = null;
  }
}
