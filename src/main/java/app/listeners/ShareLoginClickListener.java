package app.listeners;

import android.view.View;

import com.ralnotro.student.Activity.PutforwardActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/** "未绑定" on the withdraw screen: asks WeChat for the user's info; the result goes to authListener. */
public final class ShareLoginClickListener implements View.OnClickListener {
    public final PutforwardActivity activity;

    public ShareLoginClickListener(PutforwardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, activity.authListener);
    }
}
