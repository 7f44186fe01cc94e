/*
 * Shares the medal to WEIXIN_CIRCLE when the button is tapped and ignores taps that the helper
 * reports as too fast.
 */
package app.listeners;

import android.view.View;

import com.ralnotro.student.Activity.MedalDialogActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

public final class MedalShareClickListener implements View.OnClickListener {
    public final MedalDialogActivity activity;

    public MedalShareClickListener(MedalDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MedalDialogActivity activity = this.activity;
        if (activity.helper.isFastClick(null)) {
            return;
        }
        MedalDialogActivity.shareToPlatform(activity, SHARE_MEDIA.WEIXIN_CIRCLE);
        // medalType is set to 2 only after shareToPlatform returns, so code running inside that
        // call still sees the earlier value.
        activity.medalType = 2;
    }
}
