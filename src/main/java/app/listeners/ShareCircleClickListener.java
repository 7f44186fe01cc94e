/*
 * Shares the prepared material through SHARE_MEDIA.WEIXIN_CIRCLE, sets restartState to 2 on the
 * activity and closes its dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.ralnotro.student.Activity.PrepareMaterialDetailActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

public final class ShareCircleClickListener implements View.OnClickListener {
    public final PrepareMaterialDetailActivity activity;

    @Override
    public void onClick(View v) {
        PrepareMaterialDetailActivity activity = this.activity;
        // A fast repeat tap returns before sharing or changing any state.
        if (activity.dataHelper.isFastClick(null)) {
            return;
        }
        PrepareMaterialDetailActivity.shareMaterial(activity, SHARE_MEDIA.WEIXIN_CIRCLE);
        activity.restartState = 2;
        Dialog dialog = activity.dialog;
        // The dialog field can be null, in which case dismissal is skipped.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public ShareCircleClickListener(PrepareMaterialDetailActivity activity) {
        this.activity = activity;
    }
}
