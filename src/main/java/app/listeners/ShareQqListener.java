/*
 * On tap, shares the activity's image to QQ through AdWebViewActivity.shareImageToPlatform, unless
 * the tracker flags the tap as a fast repeat click.
 */
package app.listeners;

import android.view.View;

import com.ralnotro.student.Activity.AdWebViewActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

public final class ShareQqListener implements View.OnClickListener {
    public final AdWebViewActivity activity;

    @Override
    public void onClick(View v) {
        AdWebViewActivity activity = this.activity;
        if (!activity.tracker.isFastClick(null)) {
            AdWebViewActivity.shareImageToPlatform(activity, SHARE_MEDIA.QQ);
        }
    }

    public ShareQqListener(AdWebViewActivity activity) {
        this.activity = activity;
    }
}
