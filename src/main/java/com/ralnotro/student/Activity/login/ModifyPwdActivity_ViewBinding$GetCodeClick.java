/*
 * Click listener for the get-code text view: doClick, the DebouncingClickListener callback, passes
 * the clicked view to the activity's onClick.
 */
package com.ralnotro.student.Activity.login;

import android.view.View;

import binding.DebouncingClickListener;

public final class ModifyPwdActivity_ViewBinding$GetCodeClick extends DebouncingClickListener {
  public final ModifyPwdActivity activity;

  public ModifyPwdActivity_ViewBinding$GetCodeClick(ModifyPwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
