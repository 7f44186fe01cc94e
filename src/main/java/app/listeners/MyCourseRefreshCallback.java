/*
 * Permission callback for the course page. When permissions are denied, it asks the activity to
 * show the download confirmation for the item id and file name captured at construction.
 */
package app.listeners;

import app.permission.PermissionCallback;
import com.ralnotro.student.Activity.MyCourseActivity;

import java.util.List;

public final class MyCourseRefreshCallback implements PermissionCallback {

    public final MyCourseActivity activity;

    /**
     * Passed unchanged, together with fileName, to showDownloadConfirm.
     */
    public final long itemId;

    public final String fileName;

    // 普通构造函数
    public MyCourseRefreshCallback(long itemId, MyCourseActivity activity, String fileName) {
        this.activity = activity;
        this.itemId = itemId;
        this.fileName = fileName;
    }

    @Override
    public final void onPermissionsDenied(List<String> deniedPermissions) {
        // 无论哪个权限被拒绝，都显示下载确认弹窗
        activity.showDownloadConfirm(itemId, fileName);
    }
}
