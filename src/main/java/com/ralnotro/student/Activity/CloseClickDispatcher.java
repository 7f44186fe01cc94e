package com.ralnotro.student.Activity;

import android.app.Activity;
import android.view.View;

/** Close icon by kind; kind 2 (novice guide) closes the screen. */
public final class CloseClickDispatcher implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public CloseClickDispatcher(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
