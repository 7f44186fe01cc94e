/*
 * Click listener for the back view: doClick, the DebouncingClickListener callback, passes the
 * clicked view to the held activity's onClick.
 */
package com.ralnotro.student.Activity.login;

import android.view.View;

import binding.DebouncingClickListener;

public final class ModifyPwdActivity_ViewBinding$BackClick extends DebouncingClickListener {
  public final ModifyPwdActivity activity;

  public ModifyPwdActivity_ViewBinding$BackClick(ModifyPwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
