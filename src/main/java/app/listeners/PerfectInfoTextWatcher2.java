/*
 * Text watcher for the profile completion page. Each change sets the activity's isTelValid flag
 * and asks it to refresh the save button.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ralnotro.student.Activity.PerfectUserInfoActivity1;

public final class PerfectInfoTextWatcher2 implements TextWatcher {
    public final PerfectUserInfoActivity1 activity;

    // 公共构造函数
    public PerfectInfoTextWatcher2(PerfectUserInfoActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

        // Only emptiness is checked, so any non-empty text such as "1" marks isTelValid true; null
        // also counts as empty.
        if (TextUtils.isEmpty(s)) {
            activity.isTelValid = false;
        } else {
            activity.isTelValid = true;
        }
        // Runs after the flag update, so the button reflects the new value.
        activity.updateSaveButton();
    }

    @Override
    public final void afterTextChanged(Editable s) {}
}
