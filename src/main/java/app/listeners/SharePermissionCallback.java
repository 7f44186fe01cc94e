/*
 * Continues the invite page's share action once the permission request reports denied permissions,
 * choosing the step by the shareType given at construction. Type 1 shares to QQ, type 2 saves the
 * rendered poster to the gallery, and any other type does nothing.
 */
package app.listeners;

import android.widget.Toast;

import com.ralnotro.student.Activity.InvitFriendsForMoneyActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import app.permission.PermissionCallback;
import app.ui2.GalleryImageSaver;

/** 申请权限结果回调 */
public final class SharePermissionCallback implements PermissionCallback {
    public final InvitFriendsForMoneyActivity activity;
    public final int shareType;

    public SharePermissionCallback(InvitFriendsForMoneyActivity activity, int shareType) {
        this.activity = activity; this.shareType = shareType;
    }

    @Override
    public void onPermissionsDenied(List<String> deniedPermissions) {
        InvitFriendsForMoneyActivity activity = this.activity;
        int shareType = this.shareType;
        if (shareType == 1) {
            activity.shareTo(SHARE_MEDIA.QQ);
        } else if (shareType == 2) {
            // Saving waits until all four bitmaps exist. If any of them is still null, the user is
            // told rendering is in progress and nothing is saved.
            if (activity.bgBitmap == null || activity.qrCodeBitmap == null || activity.avatarBitmap == null || activity.posterBitmap == null) {
                Toast.makeText(activity.getApplicationContext(), "正在渲染中,请稍等", Toast.LENGTH_SHORT).show();
            } else {
                GalleryImageSaver.saveToGallery(activity.getApplicationContext(), activity.posterBitmap);
                // The toast names the directory the saver reports, appended to the fixed prefix.
                Toast.makeText(activity.getApplicationContext(), "已下载到" + GalleryImageSaver.getSaveDirectory(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
