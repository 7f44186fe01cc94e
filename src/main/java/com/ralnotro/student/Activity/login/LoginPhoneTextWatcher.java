/*
 * Handles each completed edit of the phone field: it stores a spaceless copy in phoneNumber, which
 * the code watcher and the agreement listener read later, then updates the send-code control and
 * re-evaluates the login button. How the control is updated depends on flag: while it is set, only
 * an emptied field changes anything. The work sits in afterTextChanged, so it sees the final text
 * of each edit.
 */
package com.ralnotro.student.Activity.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ralnotro.student.R;

import text.StringUtils2;

import java.util.Timer;

/**
 * TextWatcher for etUserPhone in LoginActivity. Stores the phone without
 * spaces, toggles ivClosePhone and updates tvGetCode; while the countdown flag
 * is set, clearing the phone resets the flag and cancels the timer. The login
 * button is highlighted when protocolChecked && phone has 11 digits && code
 * length >= 6, gray otherwise.
 */
public final class LoginPhoneTextWatcher implements TextWatcher {

    /**
     * Activity whose fields this watcher reads and writes, including flag and countdownTimer.
     */
    public final LoginActivity activity;

    public LoginPhoneTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        LoginActivity a = this.activity;
        // Example: "138 1234 5678" is stored as "13812345678".
        a.phoneNumber = a.etUserPhone.getText().toString().trim().replace(" ", "");
        // While flag is set, non-empty edits leave tvGetCode exactly as it was.
        if (a.flag) {
            if (s.length() == 0) {
                // Clearing the field resets flag and cancels the timer. Unlike the branch below,
                // it leaves the control clickable and enabled, only grayed.
                a.flag = false;
                a.ivClosePhone.setVisibility(View.GONE);
                a.tvGetCode.setText("发送验证码");
                a.tvGetCode.setClickable(true);
                a.tvGetCode.setEnabled(true);
                a.tvGetCode.setTextColor(android.graphics.Color.parseColor("#DCDCDC"));
                // countdownTimer may not exist yet, so cancel() is called only on a non-null
                // timer.
                Timer t = a.countdownTimer;
                if (t != null) {
                    t.cancel();
                }
            }
        } else if (s.length() == 0) {
            a.ivClosePhone.setVisibility(View.GONE);
            a.tvGetCode.setText("发送验证码");
            a.tvGetCode.setClickable(false);
            a.tvGetCode.setEnabled(false);
            a.tvGetCode.setTextColor(android.graphics.Color.parseColor("#DCDCDC"));
        } else {
            a.ivClosePhone.setVisibility(View.VISIBLE);
            // s still counts the spaces: "138 1234 5678" has 13 characters, and its copy has 11,
            // so either test enables the control and moves focus to the code field. "1381234" has
            // 7 and stays disabled.
            if (s.length() >= 13 || a.phoneNumber.length() == 11) {
                a.tvGetCode.setText("发送验证码");
                a.tvGetCode.setClickable(true);
                a.tvGetCode.setEnabled(true);
                a.tvGetCode.setTextColor(android.graphics.Color.parseColor("#FF4242"));
                a.etUserCode.requestFocus();
            } else {
                a.tvGetCode.setText("发送验证码");
                a.tvGetCode.setClickable(false);
                a.tvGetCode.setEnabled(false);
                a.tvGetCode.setTextColor(android.graphics.Color.parseColor("#DCDCDC"));
            }
        }
        // Here the code needs at least 6 characters, so a 7-character code still counts as ready.
        boolean isCanLogin = a.protocolChecked
                && !TextUtils.isEmpty(a.phoneNumber)
                && a.phoneNumber.length() == 11
                && StringUtils2.textLength(a.etUserCode) >= 6;
        if (isCanLogin) {
            a.tvLogin.setBackgroundResource(R.drawable.bg_button_brown_gradient_corner);
            a.tvLogin.setTextColor(android.graphics.Color.parseColor("#ffffff"));
        } else {
            a.tvLogin.setBackgroundResource(R.drawable.default_login_button_background_selector_gray);
            a.tvLogin.setTextColor(android.graphics.Color.parseColor("#ffffff"));
        }
    }
}
