/*
 * Share-to-QQ button for material details. After the repeat-click check it shares via
 * SHARE_MEDIA.QQ, sets restartState to 3 and closes the dialog if one exists.
 */
package app.listeners;

import android.view.View;

import com.ralnotro.student.Activity.PrepareMaterialDetailActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

/** 分享到 QQ 按钮。 */
public final class ShareQqClickListener implements View.OnClickListener {
    public final PrepareMaterialDetailActivity activity;
    public ShareQqClickListener(PrepareMaterialDetailActivity activity) { this.activity = activity; }
    @Override public void onClick(View view) {
        if (activity.dataHelper.isRepeatClick(null)) return;
        PrepareMaterialDetailActivity.shareMaterial(activity, SHARE_MEDIA.QQ);
        // The value here is 3, against 4 in the Qzone button, so the two share paths leave
        // different values.
        activity.restartState = 3;
        if (activity.dialog != null) activity.dialog.dismiss();
    }
}
