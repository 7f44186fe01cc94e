/*
 * Click listener extending DebouncingClickListener that ChangePhoneActivity_ViewBinding attaches
 * to the back view; its doClick forwards to onViewClicked, which finishes the activity.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import binding.DebouncingClickListener;

public final class ChangePhoneActivity_ViewBinding$BackClick extends DebouncingClickListener {
    public final ChangePhoneActivity target;

    public ChangePhoneActivity_ViewBinding$BackClick(ChangePhoneActivity changePhoneActivity) {
        this.target = changePhoneActivity;
    }

    @Override
    public final void doClick(View view) {
        this.target.onViewClicked();
    }
}
