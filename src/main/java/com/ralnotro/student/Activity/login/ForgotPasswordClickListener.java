/*
 * Click listener attached to the forgot-password text by LoginPwdActivity_ViewBinding; it passes
 * the clicked view to LoginPwdActivity.onClick unchanged.
 */
package com.ralnotro.student.Activity.login;

import android.view.View;

import binding.DebouncingClickListener;

public final class ForgotPasswordClickListener extends DebouncingClickListener {
  public final LoginPwdActivity activity;

  public ForgotPasswordClickListener(LoginPwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
