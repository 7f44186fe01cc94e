/*
 * On click, hides the activity's lookTeacherArrow view and posts an empty message with code 1 to
 * liveHandler, delivered about 3000 ms later.
 */
package app.telrezo;

import android.view.View;

import com.ralnotro.student.BJVideo.BJNewLivingActivity;

public final class DelayedHideClickListener implements View.OnClickListener {
    public final BJNewLivingActivity activity;

    public DelayedHideClickListener(BJNewLivingActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.activity.lookTeacherArrow.setVisibility(View.GONE);
        this.activity.liveHandler.sendEmptyMessageDelayed(1, 3000L);
    }
}
