/*
 * Watches PhoneActivity's new-phone field. After each edit it strips the spaces, stores the
 * number, and drops any pending code, countdown and entered code when the number no longer matches
 * pendingCode. It then updates the clear icon and both buttons, and moves focus to the code field
 * once 11 characters are entered.
 */
package com.ralnotro.student.Activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class SearchTextWatcher2 implements TextWatcher {

    private final PhoneActivity activity;

    public SearchTextWatcher2(PhoneActivity phoneActivity) {
        this.activity = phoneActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Trims the text and removes every space; for example, " 138 0013 8000 " becomes
        // "13800138000".
        String replace = editable.toString().trim().replace(" ", "");
        this.activity.newPhone = replace;
        // Runs only when pendingCode is non-empty and differs from the new number. It cancels and
        // drops the countdown timer, clears the counting flag and empties the code field, so a
        // code tied to another number cannot be submitted.
        if (!TextUtils.isEmpty(this.activity.pendingCode) && !this.activity.pendingCode.equals(this.activity.newPhone)) {
            this.activity.pendingCode = "";
            if (this.activity.countdownTimer != null) {
                this.activity.countdownTimer.cancel();
                this.activity.countdownTimer = null;
            }
            this.activity.counting = false;
            this.activity.etNewCode.setText("");
        }
        // 8 and 0 are View.GONE and View.VISIBLE. The check uses the raw text length, so a field
        // holding only spaces still shows the clear icon.
        this.activity.ivCloseNewPhone.setVisibility(editable.length() == 0 ? 8 : 0);
        this.activity.refreshGetCodeButton();
        this.activity.refreshSubmitButton();
        // Focus moves only when the stripped number has exactly 11 characters; extra characters
        // stop the jump.
        if (this.activity.newPhone.length() == 11) {
            this.activity.etNewCode.requestFocus();
        }
    }
}
