/*
 * After a redemption success dialog, dismisses it, opens MyCourseActivity for the redeemed course,
 * then closes the redeem center.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.dialog.RedeemSuccessDialog;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.Activity.RedeemCenterActivity;

public final class RedeemCenterClickListener implements View.OnClickListener {
    public final RedeemCenterActivity activity;
    public final RedeemSuccessDialog dialog;

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the activity finishes, so its window does not outlive the
        // activity.
        this.dialog.dismiss();
        RedeemCenterActivity redeemCenterActivity = this.activity;
        // Requires response and its data to be non-null. Online 1 builds the intent here with a
        // courseId extra; any other value uses MyCourseActivity.createIntent.
        if (redeemCenterActivity.response.getData().getOnline() == 1) {
            Intent intent = new Intent(redeemCenterActivity, MyCourseActivity.class);
            intent.putExtra("courseId", redeemCenterActivity.response.getData().getCourseId());
            redeemCenterActivity.startActivity(intent);
        } else {
            redeemCenterActivity.startActivity(MyCourseActivity.createIntent(redeemCenterActivity.response.getData().getCourseId(), redeemCenterActivity));
        }
        redeemCenterActivity.finish();
    }

    public RedeemCenterClickListener(RedeemCenterActivity redeemCenterActivity, RedeemSuccessDialog redeemSuccessDialog) {
        this.activity = redeemCenterActivity;
        this.dialog = redeemSuccessDialog;
    }
}
