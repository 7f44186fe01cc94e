package com.ralnotro.student.Activity;

import android.view.View;

/** Buttons of MyCourseActivity's dialogs; kind 0 is the permission dialog's cancel: it closes. */
public final class MyCourseDialogListener implements View.OnClickListener {
    public final MyCourseActivity activity;
    public final int kind;

    public MyCourseDialogListener(MyCourseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
            default:
                activity.dismissLoadingDialog();
                break;
        }
    }
}
