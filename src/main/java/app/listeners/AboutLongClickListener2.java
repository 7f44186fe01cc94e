/*
 * Long-press handler that asks the about activity to share logs from a fixed relative path under a
 * fixed label.
 */
package app.listeners;

import android.view.View;

import com.ralnotro.student.Activity.AboutActivity;

public final class AboutLongClickListener2 implements View.OnLongClickListener {
    public final AboutActivity activity;

    public AboutLongClickListener2(final AboutActivity a) {
        this.activity = a;
    }

    @Override
    public final boolean onLongClick(final View v) {
        final AboutActivity activity = this.activity;
        activity.shareLogs("Documents/dlscrash", "\u793a\u4f8b\u65e5\u5fd7");
        // Returning true consumes the long press.
        return true;
    }
}
