package com.ralnotro.student.Activity;

import android.app.Activity;
import android.view.View;

/** Close/back button by kind; every kind so far (15: the evaluate-type close icon) closes the screen. */
public final class BackListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public BackListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
