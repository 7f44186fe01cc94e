/*
 * Keeps the name-validity flag in step with the name field: on each text change isNameValid
 * becomes true when the text is non-empty, then updateSaveButton refreshes the save button from
 * the flags.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ralnotro.student.Activity.PerfectUserInfoActivity1;

public final class PerfectUserInfoTextWatcher2 implements TextWatcher {
    public final PerfectUserInfoActivity1 activity;

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        PerfectUserInfoActivity1 activity = this.activity;
        int defaultState = PerfectUserInfoActivity1.ZERO;
        // TextUtils.isEmpty is true only for null or zero length, so a name of just spaces still
        // counts as valid.
        if (TextUtils.isEmpty(s)) {
            activity.isNameValid = false;
        } else {
            activity.isNameValid = true;
        }
        activity.updateSaveButton();
    }
    public PerfectUserInfoTextWatcher2(PerfectUserInfoActivity1 activity) {
        this.activity=activity;
    }
}
