/*
 * Handles a click by getting the owning ClassItemsSubFragment from the adapter's callback and
 * opening the picture-chooser dialog. It assumes that callback is an ActionListenerAdapter whose
 * target is that fragment; with any other callback type the cast throws.
 */
package com.ralnotro.student.Fragment;

import android.view.View;

import app.listeners.ActionListenerAdapter;

public final class ClearClickListener implements View.OnClickListener {
    public final ClassItemsSubFragment.MediaAdapter listener;

    public ClearClickListener(ClassItemsSubFragment.MediaAdapter listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        ClassItemsSubFragment fragment = (ClassItemsSubFragment) ((ActionListenerAdapter) listener.callback).target;
        int num = ClassItemsSubFragment.DEFAULT_INDEX;
        fragment.showPicChooseDialog();
    }
}
