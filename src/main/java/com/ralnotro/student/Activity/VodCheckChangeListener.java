package com.ralnotro.student.Activity;

import android.widget.CompoundButton;

import com.ralnotro.student.R;

/**
 * Check listener of the vod tab. kind 1 is the only kind: target is a MyCourseActivity, and
 * checking the tab switches to it; unchecking does nothing.
 */
public final class VodCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public VodCheckChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (kind == 1 && isChecked) {
            ((MyCourseActivity) target).checkTab(R.id.rb_vod);
        }
    }
}
