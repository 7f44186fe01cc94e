/*
 * Click listener holding one BJNewLivingActivity; each click calls the activity's static
 * restoreChatLayout with that activity, and the clicked view is not read.
 */
package app.telrezo;

import android.view.View;

import com.ralnotro.student.BJVideo.BJNewLivingActivity;

public final class ActivityActionClickListener implements View.OnClickListener {
    public final BJNewLivingActivity activity;

    public ActivityActionClickListener(BJNewLivingActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        BJNewLivingActivity.restoreChatLayout(this.activity);
    }
}
