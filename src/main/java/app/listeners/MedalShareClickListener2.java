/*
 * Click handler that shares to QZone from the medal dialog, unless the activity's throttle helper
 * reports a fast repeated click.
 */
package app.listeners;

import android.view.View;

import com.ralnotro.student.Activity.MedalDialogActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

public final class MedalShareClickListener2 implements View.OnClickListener {
    public final MedalDialogActivity activity;

    // 公共构造函数，接收 MedalDialogActivity 实例
    public MedalShareClickListener2(MedalDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.helper.isFastClick(null)) {
            return;
        }
        MedalDialogActivity.shareToPlatform(activity, SHARE_MEDIA.QZONE);
        // Set after shareToPlatform returns, so that call still sees the previous medalType value.
        activity.medalType = 4;
    }
}
