/*
 * Acts only after each change: text longer than 250 characters is cut back in place to its first
 * 250, and a toast is shown.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralnotro.student.Activity.SubmitMistakeNewActivity;

/** Keeps the mistake report at most 250 characters, telling the user when text was cut. */
public final class MistakeLengthWatcher implements TextWatcher {
    public static final int MAX_LENGTH = 250;
    public final SubmitMistakeNewActivity activity;

    public MistakeLengthWatcher(SubmitMistakeNewActivity activity) {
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
        if (s.length() > MAX_LENGTH) {
            // Deleting inside afterTextChanged fires the watcher again, but that pass sees exactly
            // 250 and stops; for example, pasting 300 characters drops the last 50.
            s.delete(MAX_LENGTH, s.length());
            activity.showToast("不能超过250个字");
        }
    }
}
