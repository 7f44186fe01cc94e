/*
 * Forwards clicks on the tv_all view, where the binding class attaches it, to the activity's
 * onViewClicked, which toggles select-all.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import binding.BindingClickListener;

/**
 * 全选按钮点击监听
 */
public final class SelectAllClickListener extends BindingClickListener {
    public final OffCourseNewActivity activity;

    public SelectAllClickListener(OffCourseNewActivity activity) {
        this.activity = activity;
    }

    @Override public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
