package app.listeners;

import android.view.View;

import com.ralnotro.student.Activity.MedalDialogActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

/** Shares the medal to a WeChat chat. Taps the helper reports as too fast are ignored. */
public final class WeChatShareClickListener implements View.OnClickListener {
    public final MedalDialogActivity activity;

    public WeChatShareClickListener(MedalDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MedalDialogActivity activity = this.activity;
        if (activity.helper.isFastClick(null)) {
            return;
        }
        MedalDialogActivity.shareToPlatform(activity, SHARE_MEDIA.WEIXIN);
        activity.medalType = 1;
    }
}
