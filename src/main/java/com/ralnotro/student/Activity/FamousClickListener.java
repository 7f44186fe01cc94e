/*
 * Closes the held activity on a click; every kind, 21 included, reaches the same finish call.
 */
package com.ralnotro.student.Activity;

import android.app.Activity;
import android.view.View;

/** Click dispatcher by kind; kind 21 closes the notice screen ("我知道了"). */
public final class FamousClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public FamousClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 21:
            default:
                activity.finish();
                break;
        }
    }
}
