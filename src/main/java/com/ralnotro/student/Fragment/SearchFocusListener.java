/*
 * Keeps the fragment's loaded flag, which the search and filter buttons read, in step with whether
 * the search box is being edited. Gaining focus sets the flag. Losing focus clears it, moves focus
 * to the list, and reloads page one with the counter reset to 2 when the box holds non-blank text.
 */
package com.ralnotro.student.Fragment;

import keyboard.SoftKeyboardWatcher;
import watcher.FocusWatcher;

public final class SearchFocusListener implements FocusWatcher.Listener, SoftKeyboardWatcher.OnKeyboardListener {
    public final CorrectionWaitFragment fragment;

    public SearchFocusListener(CorrectionWaitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSearchFocusGained() {
        fragment.loaded = true;
    }

    @Override
    public final void onSearchFocusLost() {
        CorrectionWaitFragment fragment = this.fragment;
        fragment.loaded = false;
        fragment.etUserSearch.clearFocus();
        fragment.rvList.requestFocus();
        if (!fragment.etUserSearch.getText().toString().trim().isEmpty()) {
            fragment.initialSortType = 2;
            fragment.initData();
        }
    }

    /** The keyboard coming up means the search box is being edited. */
    @Override
    public final void onKeyboardShown() {
        onSearchFocusGained();
    }

    /** The keyboard going away ends the search box's editing. */
    @Override
    public final void onKeyboardHidden() {
        onSearchFocusLost();
    }
}
