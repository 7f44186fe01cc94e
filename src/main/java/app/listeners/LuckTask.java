/*
 * Runs one of two updates on LuckActivity, chosen by the action fixed at construction: 0 updates
 * the bottom space, and any other value updates sticky visibility.
 */
package app.listeners;

import com.ralnotro.student.Activity.LuckActivity;

public final class LuckTask implements Runnable {

    public final int action;
    public final LuckActivity activity;

    public LuckTask(LuckActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final void run() {
        int action = this.action;
        LuckActivity activity = this.activity;
        // Every action other than 0, not only 1, takes the default branch.
        switch (action) {
            case 0:
                LuckActivity.updateBottomSpace(activity);
                break;
            default:
                int sa = LuckActivity.INITIAL_PAGE_INDEX;
                activity.updateStickyVisibility();
        }
    }
}
