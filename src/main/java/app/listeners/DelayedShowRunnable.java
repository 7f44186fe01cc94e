package app.listeners;

import com.ralnotro.student.Activity.MistakeCorrectActivity;

/** Runnable that scrolls the correction page down to the end. */
public final class DelayedShowRunnable implements Runnable {
    public final MistakeCorrectActivity activity;

    @Override
    public final void run(){
        // 130 is View.FOCUS_DOWN
        activity.myScrollview.fullScroll(130);
    }

    public DelayedShowRunnable(MistakeCorrectActivity activity){
        this.activity = activity;
    }
}
