/*
 * Tracks whether the phone field on ListenerCardUserInfoActivity holds any text. It asks the
 * activity to recompute its save state on every text change.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ralnotro.student.Activity.ListenerCardUserInfoActivity;

public final class ListenerCardTelWatcher implements TextWatcher {
    public final ListenerCardUserInfoActivity activity;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        boolean empty = TextUtils.isEmpty(charSequence);
        ListenerCardUserInfoActivity listenerCardUserInfoActivity = this.activity;
        // empty ^ true is the negation of empty. For example, typing "1" gives true, and clearing
        // the field, or null text, gives false.
        boolean valid = empty ^ true;
        listenerCardUserInfoActivity.telValid = valid;
        int state = ListenerCardUserInfoActivity.DEFAULT_STATE;
        // Runs after telValid is written, so updateSaveState sees the new value together with the
        // current nameValid.
        listenerCardUserInfoActivity.updateSaveState();
    }

    public ListenerCardTelWatcher(ListenerCardUserInfoActivity listenerCardUserInfoActivity) {
        this.activity = listenerCardUserInfoActivity;
    }
}
