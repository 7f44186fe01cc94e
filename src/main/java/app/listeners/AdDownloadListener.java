/*
 * Saves the activity's shared bitmap to the device gallery when clicked. A fast-click guard drops
 * repeated taps. The storage read permission then decides the path: with it, the bitmap is saved
 * and a toast shows the save directory; without it, the activity's popup dialog opens instead.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.ralnotro.student.Activity.AdWebViewActivity;

import app.ui2.AppUtils;
import app.ui2.GalleryImageSaver;

public final class AdDownloadListener implements View.OnClickListener {

    public final AdWebViewActivity activity;

    public AdDownloadListener(AdWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AdWebViewActivity activity = this.activity;
        // isFastClick gets null here; a tap that the tracker counts as a fast repeat does nothing
        // at all.
        if (!activity.tracker.isFastClick(null)) {
            if (AppUtils.hasAllPermissions(activity,
                    new String[]{"android.permission.READ_EXTERNAL_STORAGE"})) {
                // With permission granted but no bitmap yet, the click is silently ignored.
                if (activity.shareBitmap != null) {
                    GalleryImageSaver.saveToGallery(activity.getApplicationContext(), activity.shareBitmap);
                    Toast.makeText(activity.getApplicationContext(), "已下载到" + GalleryImageSaver.getSaveDirectory(), Toast.LENGTH_SHORT).show();
                }
            } else {
                AdWebViewActivity.showPopupDialog(activity);
            }
        }
    }
}
