/*
 * Text watcher for the name field: each change sets the activity's nameValid flag to whether the
 * field is non-empty, then asks the activity to recompute the save button.
 */
package listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ralnotro.student.Activity.ListenerCardUserInfoActivity;

/** Tracks whether the name field has text and refreshes the save button. */
public final class ListenerCardNameWatcher implements TextWatcher {
    public final ListenerCardUserInfoActivity activity;

    public ListenerCardNameWatcher(ListenerCardUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only emptiness is checked, so whitespace-only text still counts as valid.
        activity.nameValid = !TextUtils.isEmpty(s);
        activity.updateSaveState();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
