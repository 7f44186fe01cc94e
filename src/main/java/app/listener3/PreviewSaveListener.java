/*
 * Starts a save of the long-pressed preview item, gated by the outer activity's a.q0 flag and by
 * write-storage permission. With permission it records the path in t, chooses a MIME type into u,
 * then calls U(); without it, it asks for the permission with request code 1. Returning true marks
 * the long press as consumed in every case.
 */
package app.listener3;

import android.text.TextUtils;
import android.view.View;

import app.logupload.DeviceRegistry;
import app.media.AutoDisposeHelper;
import app.permissions.PermissionRequester;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.entity.LocalMedia;

public final class PreviewSaveListener implements View.OnLongClickListener {
    public final PictureExternalPreviewActivity.b_2 holder;
    public final String path;
    public final LocalMedia media;

    public PreviewSaveListener(PictureExternalPreviewActivity.b_2 holder, String path, LocalMedia media) {
        this.holder = holder;
        this.path = path;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View view) {
        PictureExternalPreviewActivity outer = this.holder.this$0;
        if (outer.a.q0) {
            String[] PERMISSION_WRITE_EXTERNAL_STORAGE = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
            if (DeviceRegistry.hasPermission(outer, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                // Assigning t inside the argument means t holds this path on both branches;
                // network paths derive their type from media.b, local ones from media.a().
                if (AutoDisposeHelper.isNetworkPath(outer.t = this.path)) {
                    outer.u = AutoDisposeHelper.getImageMimeType(this.media.b);
                } else {
                    outer.u = this.media.a();
                }
                // normalize the non-standard "image/jpg" type
                if (TextUtils.isEmpty(outer.u) ? false : outer.u.startsWith("image/jpg")) {
                    outer.u = "image/jpeg";
                }
                // t and u are already set for this item when U() is called.
                outer.U();
            } else {
                // Request code 1 tags this permission request; no save happens on this press.
                PermissionRequester.requestPermissions(1, outer, PERMISSION_WRITE_EXTERNAL_STORAGE);
            }
        }
        return true;
    }
}
