package app.listeners;

import android.Manifest;
import android.view.View;
import android.widget.AdapterView;

import com.ralnotro.student.Activity.OffCourseActivity;

import app.dialog.PermissionDialog;
import app.ui2.AppUtils;

/**
 * Row tap of the offline course list. The row opens at once when storage access is granted;
 * otherwise the storage permission dialog asks first, and its OK button requests access and
 * resumes the same row.
 */
public final class OffCourseItemClickListener implements AdapterView.OnItemClickListener {
    public final OffCourseActivity activity;

    public OffCourseItemClickListener(OffCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (AppUtils.hasAllPermissions(activity, permissions)) {
            OffCourseActivity.onItemClick(activity, view, position);
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        PermissionDialog dialog = new PermissionDialog(activity, 1);
        dialog.setOkListener(new PermissionRequestClickListener(this, view, position, dialog));
        dialog.setCancelListener(new DialogActionClickListener(dialog, 2));
        dialog.show();
    }
}
