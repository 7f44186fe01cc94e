/*
 * Keeps the phone clear control, the get-code control and the login button in step with the phone
 * field on every edit. Both branches reset the get-code label and enable it; only the text colour
 * tells an empty field from a filled one.
 */
package com.ralnotro.student.Activity.login;

import android.view.View;
import com.ralnotro.student.R;

/**
 * TextWatcher for the phone input in BindingPhoneActivity2. Toggles the clear
 * button and the get-code button, and highlights tvLogin (brown gradient /
 * #924B00) once both phone and code are filled, gray / #ffffff otherwise.
 */
public final class BindPhoneTextWatcher implements android.text.TextWatcher {

    /**
     * Activity whose views this watcher changes.
     */
    public final BindingPhoneActivity2 activity;

    public BindPhoneTextWatcher(BindingPhoneActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int length = s.length();
        BindingPhoneActivity2 a = this.activity;
        // Clearing the phone hides the clear control but leaves tvGetCode clickable and enabled,
        // only grayed.
        if (length == 0) {
            a.rlClosePhone.setVisibility(View.GONE);
            a.tvGetCode.setText("获取验证码");
            a.tvGetCode.setClickable(true);
            a.tvGetCode.setEnabled(true);
            a.tvGetCode.setTextColor(android.graphics.Color.parseColor("#DCDCDC"));
        } else {
            // Any non-empty text, even a single digit, gives get-code the active colour; the
            // length of the number is not checked here.
            a.rlClosePhone.setVisibility(View.VISIBLE);
            a.tvGetCode.setText("获取验证码");
            a.tvGetCode.setClickable(true);
            a.tvGetCode.setEnabled(true);
            a.tvGetCode.setTextColor(android.graphics.Color.parseColor("#A68600"));
        }
        // Same rule as the code watcher, re-run here so that phone edits update the login button
        // too; text of spaces alone counts as empty.
        boolean bothFilled = !a.etUserPhone.getText().toString().trim().equals("")
                && !a.etUserCode.getText().toString().trim().equals("");
        if (bothFilled) {
            a.tvLogin.setBackgroundResource(R.drawable.bg_button_brown_gradient_corner);
            a.tvLogin.setTextColor(android.graphics.Color.parseColor("#924B00"));
        } else {
            a.tvLogin.setBackgroundResource(R.drawable.default_login_button_background_selector_gray);
            a.tvLogin.setTextColor(android.graphics.Color.parseColor("#ffffff"));
        }
    }

    @Override
    public void afterTextChanged(android.text.Editable s) {
    }
}
