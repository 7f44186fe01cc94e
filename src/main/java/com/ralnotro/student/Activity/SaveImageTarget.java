/*
 * Receives a bitmap loaded for the ad web page's JS bridge and saves it to the gallery. The bitmap
 * is first stored on the activity and the storage read permission is checked. Then either a
 * permission popup appears, or the image is saved and a toast names the folder.
 */
package com.ralnotro.student.Activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import image.BitmapCallback;
import app.ui2.AppUtils;
import app.ui2.GalleryImageSaver;

public final class SaveImageTarget extends BitmapCallback<Bitmap> {
    public final AdWebViewActivity.JsBridge owner;

    public SaveImageTarget(AdWebViewActivity.JsBridge jsBridge) {
        super();
        owner = jsBridge;
    }

    @Override
    public final void onLoaded(Bitmap o) {
        Bitmap b = o;
        owner.activity.shareBitmap = b;
        String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
        boolean allPermissionsGranted = AppUtils.hasAllPermissions(owner.activity, permissions);

        // Without the permission nothing is saved here; only the popup is shown.
        if (!allPermissionsGranted) {
            AdWebViewActivity.showPopupDialog(owner.activity);
        } else if (owner.activity.shareBitmap != null) {

            GalleryImageSaver.saveToGallery(owner.activity.getApplicationContext(), owner.activity.shareBitmap);
            Toast.makeText(owner.activity.getApplicationContext(), "已下载到" + GalleryImageSaver.getSaveDirectory(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // A failed load shows the save-failed toast through the activity.
        owner.activity.showToast("保存图片失败");
    }
}
