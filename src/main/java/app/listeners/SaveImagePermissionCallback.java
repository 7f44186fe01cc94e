package app.listeners;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.ralnotro.student.Activity.JoinWeChatActivity;

import java.util.List;

import app.permission.PermissionCallback;
import app.ui2.GalleryImageSaver;

/**
 * Storage permission granted on the join-WeChat screen: saves the group QR code to the gallery
 * and names the folder (the request reports granted permissions through the same method).
 */
public final class SaveImagePermissionCallback implements PermissionCallback {
    public final JoinWeChatActivity activity;

    public SaveImagePermissionCallback(JoinWeChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionsDenied(List<String> list) {
        Bitmap bitmap = activity.qrBitmap;
        // Nothing is saved while the QR code has not loaded.
        if (bitmap != null) {
            GalleryImageSaver.saveToGallery(activity.getApplicationContext(), bitmap);
            Toast.makeText(activity.getApplicationContext(), "已下载到" + GalleryImageSaver.getSaveDirectory(), Toast.LENGTH_SHORT).show();
        }
    }
}
