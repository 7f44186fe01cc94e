/*
 * Click handler that hands every tap to the activity's static chat-layout restore, passing the
 * activity it was built with.
 */
package app.telrezo;

import android.view.View;

import com.ralnotro.student.BJVideo.BJNewLivingActivity;

public final class BackClickListener implements View.OnClickListener {
    public final BJNewLivingActivity activity;

    public BackClickListener(BJNewLivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BJNewLivingActivity.restoreChatLayout(this.activity);
    }
}
