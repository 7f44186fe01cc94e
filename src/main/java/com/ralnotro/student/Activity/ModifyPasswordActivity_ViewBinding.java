/*
 * Binds the password-change screen's views to a ModifyPasswordActivity, routes their clicks, and
 * later undoes that binding. The constructor looks up each required view in source by id, casts it
 * into the activity's fields, and hooks the back and confirm views to the activity's
 * onViewClicked. unbind must then run exactly once to clear those fields and remove the listeners.
 */
package com.ralnotro.student.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import binding.DebouncingClickListener;
import binding.ViewFinder;

import butterknife.Unbinder;

import com.ralnotro.student.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  public ModifyPasswordActivity target;

  /**
   * Kept only so unbind can detach the back view's click listener after the activity's fields are
   * cleared.
   */
  public View viewIvBack;

  public View viewBtConfirm;

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(R.id.iv_back, source, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = ViewFinder.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Both listeners pass the clicked view along, so a single onViewClicked(View) handles back and
    // confirm alike.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tv_titile, source, "field 'tvTitile'"), R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.etOldPassword = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_old_password, source, "field 'etOldPassword'"), R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.etNewPassword = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_new_password, source, "field 'etNewPassword'"), R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    // The confirm button is looked up only for its click; it is never stored on the activity.
    view = ViewFinder.findRequiredView(R.id.bt_confirm, source, "method 'onViewClicked'");
    viewBtConfirm = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitile = null;
    target.etOldPassword = null;
    target.etNewPassword = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtConfirm.setOnClickListener(null);
    viewBtConfirm = null;
  }
}
