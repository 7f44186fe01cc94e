/*
 * On every text change, shows the clear button when the text is non-empty and removes it when
 * empty, then runs the optional onChanged callback. The other two TextWatcher hooks do nothing.
 */
package app.materials;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.callbacks2.DeferredTask;

// 搜索框
public final class SearchTextWatcher implements TextWatcher {
    public final View clearButton;
    public final Runnable onChanged;

    public SearchTextWatcher(View clearButton, DeferredTask onChanged) {
        this.clearButton = clearButton;
        this.onChanged = onChanged;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean hasText = s.length() != 0;
        // GONE removes the button from layout, so it takes no space while the box is empty;
        // deleting the last character hides it.
        clearButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
        Runnable onChanged = this.onChanged;
        // onChanged may be null, in which case only the button visibility changes.
        if (onChanged != null) {
            onChanged.run();
        }
    }
}
