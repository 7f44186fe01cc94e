/*
 * Each edit of the watched field sets the form's isTelValid flag and then asks the form to
 * recompute its save button; beforeTextChanged and afterTextChanged do nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ralnotro.student.Activity.PerfectUserInfoActivity;

/** Tracks whether the phone field has text and refreshes the save button. */
public final class PerfectInfoTextWatcher implements TextWatcher {
    public final PerfectUserInfoActivity activity;

    public PerfectInfoTextWatcher(PerfectUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty text counts as valid, so a single character enables saving; no format
        // check is made.
        this.activity.isTelValid = !TextUtils.isEmpty(s);
        this.activity.updateSaveButton();
    }
}
