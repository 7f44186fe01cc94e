/*
 * Permission callback for the web-view screen. Its onPermissionsDenied saves the activity's share
 * bitmap to the gallery and then shows a toast naming the save directory. When no share bitmap is
 * set, it does nothing.
 */
package app.listeners;

import android.widget.Toast;

import com.ralnotro.student.Activity.AdWebViewActivity;

import java.util.List;

import app.permission.PermissionCallback;
import app.ui2.GalleryImageSaver;

public final class FileDownloadedListener implements PermissionCallback {
    public final AdWebViewActivity activity;

    /**
     * FileDownloadedListener
     * @param activity AdWebViewActivity实例
     */
    public FileDownloadedListener(AdWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionsDenied(List<String> permissions) {
        AdWebViewActivity activity = this.activity;
        if (activity.shareBitmap != null) {
            // The directory shown in the toast is read from GalleryImageSaver after the save call
            // returns, and it is appended after the text 已下载到.
            GalleryImageSaver.saveToGallery(activity.getApplicationContext(), activity.shareBitmap);
            String s = GalleryImageSaver.getSaveDirectory();
            StringBuilder message = new StringBuilder();
            Toast.makeText(activity.getApplicationContext(), message.append("已下载到").append(s).toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
