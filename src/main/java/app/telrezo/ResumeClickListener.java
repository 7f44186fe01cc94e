/*
 * Click listener that only calls hideInput on the BJNewLivingActivity given at construction; the
 * clicked view is not used.
 */
package app.telrezo;

import android.view.View;

import com.ralnotro.student.BJVideo.BJNewLivingActivity;

public final class ResumeClickListener implements View.OnClickListener {
    public final BJNewLivingActivity activity;

    public ResumeClickListener(BJNewLivingActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        BJNewLivingActivity bJNewLivingActivity = this.activity;
        int i = BJNewLivingActivity.DEFAULT_INDEX;
        bJNewLivingActivity.hideInput();
    }
}
