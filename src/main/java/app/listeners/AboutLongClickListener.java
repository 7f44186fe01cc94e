/*
 * Long-press handler for the about screen that calls the activity's shareLogs with the fixed name
 * "bjyLogFile" and a player-log label.
 */
package app.listeners;

import android.view.View;

import com.ralnotro.student.Activity.AboutActivity;

public final class AboutLongClickListener implements View.OnLongClickListener {
    public final AboutActivity activity;

    public AboutLongClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = AboutActivity.DEFAULT_FLAG;
        this.activity.shareLogs("bjyLogFile", "播放器日志");
        // Returning true consumes the long press, so no click fires after it.
        return true;
    }
}
