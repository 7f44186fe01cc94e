/*
 * Runnable given a LuckActivity that recomputes its bottom spacing through the static
 * updateBottomSpace. The index picks a switch case, but every value leads to that same call.
 */
package app.listeners;

import com.ralnotro.student.Activity.LuckActivity;

public final class LuckRunnable implements java.lang.Runnable {
    public final int index;
    public final LuckActivity activity;
    
    public LuckRunnable(LuckActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
            case 1:
            default:
                LuckActivity.updateBottomSpace(activity);
                break;
        }
    }
}
