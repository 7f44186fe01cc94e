/*
 * Share-to-Qzone button for material details. After the repeat-click check it shares via
 * SHARE_MEDIA.QZONE, sets restartState to 4 and closes the dialog if one exists.
 */
package app.listeners;

import android.view.View;

import com.ralnotro.student.Activity.PrepareMaterialDetailActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

/** 分享到 QQ 空间按钮。 */
public final class ShareQzoneClickListener implements View.OnClickListener {
    public final PrepareMaterialDetailActivity activity;
    public ShareQzoneClickListener(PrepareMaterialDetailActivity activity) { this.activity = activity; }
    @Override public void onClick(View view) {
        if (activity.dataHelper.isRepeatClick(null)) return;
        PrepareMaterialDetailActivity.shareMaterial(activity, SHARE_MEDIA.QZONE);
        activity.restartState = 4;
        // The dialog may be null, so it is dismissed only when present.
        if (activity.dialog != null) activity.dialog.dismiss();
    }
}
