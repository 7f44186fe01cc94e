/*
 * Closes the challenge-match activity on click. The type given at construction selects a switch
 * branch, but case 0 and every other value both call finish, so any type gives the same result.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.ralnotro.student.Activity.MyChallengeMatchActivity;

public final class ChallengeMatchClickListener implements View.OnClickListener {

    public final int type;
    public final MyChallengeMatchActivity activity;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Activity activity = this.activity;
        switch (type) {
            case 0:
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }

    public ChallengeMatchClickListener(MyChallengeMatchActivity myChallengeMatchActivity, int i) {
        this.type = i;
        this.activity = myChallengeMatchActivity;
    }
}
