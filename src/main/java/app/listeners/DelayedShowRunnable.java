package app.listeners;

import android.view.View;
import com.ralnotro.student.Activity.MistakeCorrectActivity;

/** Runnable that scrolls the correction page down to the end. */
public final class DelayedShowRunnable implements Runnable {
    public final MistakeCorrectActivity activity;

    @Override
    public final void run(){
        // 130 is View.FOCUS_DOWN
        activity.myScrollview.fullScroll(View.FOCUS_DOWN);
    }

    public DelayedShowRunnable(MistakeCorrectActivity activity){
        this.activity = activity;
    }
}
