package com.ralnotro.student.Activity.login;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards debounced clicks on the login button to LoginPwdActivity.onClick.
 */
public final class LoginClickListener extends DebouncingClickListener {
  public final LoginPwdActivity activity;

  public LoginClickListener(LoginPwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    activity.onClick(view);
  }
}
