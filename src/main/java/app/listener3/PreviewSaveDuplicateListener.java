/*
 * Handles a long press on an external-preview item. When the outer activity's a.q0 flag is true
 * and write-storage permission is held, it stores the path in t, picks a MIME type into u and
 * calls U(); without the permission it requests it with request code 1. It returns true whether or
 * not anything ran, so the long press is always consumed.
 */
package app.listener3;

import android.text.TextUtils;
import android.view.View;

import app.logupload.DeviceRegistry;
import app.media.AutoDisposeHelper;
import app.permissions.PermissionRequester;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.entity.LocalMedia;

public final class PreviewSaveDuplicateListener implements View.OnLongClickListener {

    public final String path;
    public final LocalMedia media;
    public final PictureExternalPreviewActivity.b_2 holder;

    public PreviewSaveDuplicateListener(PictureExternalPreviewActivity.b_2 holder, String path, LocalMedia media) {
        this.holder = holder;
        this.path = path;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        PictureExternalPreviewActivity outer = holder.this$0;
        if (outer.a.q0) {
            String[] PERMISSION_WRITE_EXTERNAL_STORAGE = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
            if (DeviceRegistry.hasPermission(outer, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                // The assignment inside the call sets outer.t before the check, so t is updated on
                // both branches; a network path takes its type from media.b, a local one from
                // media.a().
                if (AutoDisposeHelper.isNetworkPath(outer.t = this.path)) {
                    outer.u = AutoDisposeHelper.getImageMimeType(this.media.b);
                } else {
                    outer.u = this.media.a();
                }
                // normalize the non-standard "image/jpg" type
                if (TextUtils.isEmpty(outer.u) ? false : outer.u.startsWith("image/jpg")) {
                    outer.u = "image/jpeg";
                }
                // Runs only after t and u are both set, so U() sees this item's path and type.
                outer.U();
            } else {
                // This branch only asks for the permission; nothing is saved during this press.
                PermissionRequester.requestPermissions(1, outer, PERMISSION_WRITE_EXTERNAL_STORAGE);
            }
        }
        return true;
    }
}
