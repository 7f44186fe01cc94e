/*
 * Keeps PerfectUserInfoActivity.isNameValid in step with one input field and asks the activity to
 * refresh its save button on every change.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ralnotro.student.Activity.PerfectUserInfoActivity;

public final class PerfectUserInfoSecondWatcher implements TextWatcher {
    public final PerfectUserInfoActivity activity;

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only null or zero-length text counts as empty, so a single space marks the name as
        // valid.
        if (TextUtils.isEmpty(s)) {
            this.activity.isNameValid = false;
        } else {
            this.activity.isNameValid = true;
        }
        // Runs on every edit, valid or not, so the button can turn both on and off.
        this.activity.updateSaveButton();
    }

    public PerfectUserInfoSecondWatcher(PerfectUserInfoActivity activity) {
        this.activity = activity;
    }
}
