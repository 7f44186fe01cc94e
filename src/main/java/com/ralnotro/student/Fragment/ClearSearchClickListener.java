/*
 * Empties the correction list's search box on click. If SearchTextWatcher is attached to that box,
 * the empty text then hides the clear icon and reloads page one.
 */
package com.ralnotro.student.Fragment;

import android.view.View;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final CorrectionWaitFragment fragment;

    public ClearSearchClickListener(CorrectionWaitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.etUserSearch.setText("");
    }
}
