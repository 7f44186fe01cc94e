/*
 * Keeps the user info screen's isUserIdValid flag in step with a text field and refreshes the save
 * button on every change; only onTextChanged does any work.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ralnotro.student.Activity.PerfectUserInfoActivity1;

public final class PerfectUserInfoTextWatcher implements TextWatcher {
    public final PerfectUserInfoActivity1 activity;

    public PerfectUserInfoTextWatcher(PerfectUserInfoActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        PerfectUserInfoActivity1 activity = this.activity;
        // Any non-empty text counts as valid. A single space sets the flag to true, because
        // TextUtils.isEmpty checks only for null or zero length.
        if (TextUtils.isEmpty(charSequence)) {
            activity.isUserIdValid = false;
        } else {
            activity.isUserIdValid = true;
        }
        int defaultValue = PerfectUserInfoActivity1.ZERO;
        // Called after the flag is written, so the button update reads the new value.
        activity.updateSaveButton();
    }
}
