/*
 * Shares the material to WeChat on click, then sets restartState to 1 and dismisses the activity's
 * dialog if there is one. A fast repeat click returns before any of this.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.ralnotro.student.Activity.PrepareMaterialDetailActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

/** 分享微信 */
public final class ShareWechatClickListener implements View.OnClickListener {
    public final PrepareMaterialDetailActivity activity;

    public ShareWechatClickListener(PrepareMaterialDetailActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        PrepareMaterialDetailActivity activity = this.activity;
        if (activity.dataHelper.isFastClick(null)) return;
        PrepareMaterialDetailActivity.shareMaterial(activity, SHARE_MEDIA.WEIXIN);
        activity.restartState = 1;
        Dialog dialog = activity.dialog;
        // The dialog field may be null, and then only the share and the state change happen.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
