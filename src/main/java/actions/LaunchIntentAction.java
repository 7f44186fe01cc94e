package actions;

import android.content.Intent;

import com.ralnotro.student.Activity.CourseDetailsActivity;

/**
 * Starts an intent that already passed its checks (kind 9: from the course details screen, after
 * the purchase confirmation), so the screen's startActivity override is not run again.
 */
public final class LaunchIntentAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Intent intent;

    public LaunchIntentAction(int kind, Object target, Intent intent) {
        this.kind = kind;
        this.target = target;
        this.intent = intent;
    }

    @Override
    public void run() {
        CourseDetailsActivity activity = (CourseDetailsActivity) target;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            CourseDetailsActivity.lessonsByFolder(activity, intent);
        }
    }
}
