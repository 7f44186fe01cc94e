/*
 * Share button handler on AdWebViewActivity. It passes the activity and QZone to the static
 * shareImageToPlatform, and skips taps that the activity's tracker reports as double clicks.
 */
package app.listeners;

import android.view.View;

import com.ralnotro.student.Activity.AdWebViewActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

public final class ShareQzoneClickListener2 implements View.OnClickListener {
    public final AdWebViewActivity activity;

    public ShareQzoneClickListener2(AdWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdWebViewActivity activity = this.activity;
        if (!activity.tracker.isDoubleClick(null)) {
            AdWebViewActivity.shareImageToPlatform(activity, SHARE_MEDIA.QZONE);
        }
    }
}
