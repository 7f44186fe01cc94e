/*
 * Shares the ad page to the WEIXIN target when the share view is clicked. A click that the
 * activity's click checker flags as fast is ignored, so no share starts.
 */
package app.listeners;

import android.view.View;

import com.ralnotro.student.Activity.AdWebViewActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

public final class AdShareClickListener implements View.OnClickListener {

    public final AdWebViewActivity activity;

    @Override
    public void onClick(View view) {
        AdWebViewActivity activity = this.activity;
        if (activity.clickChecker.isFastClick(null)) {
            return;
        }
        AdWebViewActivity.share(activity, SHARE_MEDIA.WEIXIN);
    }

    public AdShareClickListener(AdWebViewActivity adWebViewActivity) {
        this.activity = adWebViewActivity;
    }
}
