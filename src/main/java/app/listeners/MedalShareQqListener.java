/*
 * On click, unless the helper reports a fast click, shares the medal to QQ through
 * MedalDialogActivity.shareToPlatform and then sets the activity's medalType to 3.
 */
package app.listeners;

import android.view.View;

import com.ralnotro.student.Activity.MedalDialogActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

public final class MedalShareQqListener implements View.OnClickListener {

    public final MedalDialogActivity activity;

    @Override
    public void onClick(View view) {
        MedalDialogActivity activity = this.activity;
        if (activity.helper.isFastClick(null)) {
            return;
        }
        MedalDialogActivity.shareToPlatform(activity, SHARE_MEDIA.QQ);
        // medalType is set only after shareToPlatform returns, and never when a fast click was
        // ignored.
        activity.medalType = 3;
    }


    public MedalShareQqListener(MedalDialogActivity activity) {
        this.activity=activity;
    }
}
