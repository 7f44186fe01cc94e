package app.callbacks2;

import com.ralnotro.student.Activity.MyCourseActivityListener;

/**
 * A task run on a screen's UI thread; type picks what it does with target.
 * Type 23: the calendar sync has started, so the course screen's calendar permission dialog is
 * closed (target is the screen's MyCourseActivityListener).
 */
public final class UiTaskDispatcher implements Runnable {
    public final Object target;
    public final int type;

    public UiTaskDispatcher(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 23:
            default: {
                MyCourseActivityListener listener = (MyCourseActivityListener) target;
                if (!listener.activity.isFinishing()) {
                    listener.activity.dismissLoadingDialog();
                }
                break;
            }
        }
    }
}
