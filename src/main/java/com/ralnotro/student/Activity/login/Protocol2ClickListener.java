/*
 * Click listener attached to the second protocol text by LoginPwdActivity_ViewBinding; it passes
 * the clicked view to LoginPwdActivity.onClick unchanged.
 */
package com.ralnotro.student.Activity.login;

import android.view.View;

import binding.DebouncingClickListener;

public final class Protocol2ClickListener extends DebouncingClickListener {
  public final LoginPwdActivity activity;

  public Protocol2ClickListener(LoginPwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onClick(view);
  }
}
