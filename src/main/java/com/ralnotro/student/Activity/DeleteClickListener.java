/*
 * Forwards clicks on the tv_delete view, where the binding class attaches it, to the activity's
 * onViewClicked, which handles the click by view id.
 */
package com.ralnotro.student.Activity;

import android.view.View;

import binding.BindingClickListener;

/**
 * 删除按钮的点击监听
 */
public final class DeleteClickListener extends BindingClickListener {
    public final OffCourseNewActivity activity;

    public DeleteClickListener(OffCourseNewActivity activity) {
        this.activity = activity;
    }

    @Override public final void doClick(View view) {
        activity.onViewClicked(view);
    }
}
