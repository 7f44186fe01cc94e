/*
 * Shows the dialog's phone clear button only while the phone field holds text.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class ClearButtonWatcher implements TextWatcher {

    public final JobQueueDialog holder;

    public ClearButtonWatcher(JobQueueDialog holder) {
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        holder.phoneClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
