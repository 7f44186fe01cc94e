package actions;

import android.app.Activity;
import android.view.View;

/** Clicks on a screen's controls; kind 3 (the back button) closes the screen. */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 3) {
            activity.finish();
        }
    }
}
