package com.ralnotro.student.Activity.login;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Forwards debounced clicks on the phone-clear view to LoginPwdActivity.onClick.
 */
public final class ClosePhoneClickListener extends DebouncingClickListener {
  public final LoginPwdActivity activity;

  public ClosePhoneClickListener(LoginPwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDebouncedClick(View view) {
    activity.onClick(view);
  }
}
