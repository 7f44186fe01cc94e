/*
 * Permission callback that writes the recommend screen's poster bitmap to the gallery.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.ralnotro.student.Activity.RecommendActivity;

import java.util.List;

import app.permission.PermissionCallback;
import app.ui2.GalleryImageSaver;

public final class RecommendDownloadCallback implements PermissionCallback {
    public final RecommendActivity activity;

    public RecommendDownloadCallback(RecommendActivity activity) {
        this.activity = activity;
    }

    /**
     * When permissions are reported denied, this does nothing while posterBitmap is null.
     * Otherwise it saves the bitmap and shows the save directory in a toast.
     */
    @Override
    public final void onPermissionsDenied(List<String> list) {
        Bitmap bitmap = this.activity.posterBitmap;
        if (bitmap != null) {
            GalleryImageSaver.saveToGallery(this.activity.getApplicationContext(), bitmap);
            Toast.makeText(this.activity.getApplicationContext(), "已下载到" + GalleryImageSaver.getSaveDirectory(), Toast.LENGTH_SHORT).show();
        }
    }
}
