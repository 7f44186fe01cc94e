/*
 * Click listener that only hides the activity's smallContainer2 view with GONE, so the view no
 * longer takes layout space.
 */
package app.telrezo;

import android.view.View;

import com.ralnotro.student.BJVideo.BJNewLivingActivity;

public final class HideViewClickListener implements View.OnClickListener {
    public final BJNewLivingActivity activity;

    public HideViewClickListener(BJNewLivingActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.activity.smallContainer2.setVisibility(View.GONE);
    }
}
