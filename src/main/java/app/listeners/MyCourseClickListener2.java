/*
 * Case 0 dismisses the activity's loadingDialog; any other caseId syncs live classes to the
 * calendar. That path needs a slow click and a non-empty liveSchedules list, then shows the
 * add-to-calendar dialog if both calendar permissions are granted, or else a PermissionDialog
 * whose OK and cancel buttons route back through other listeners.
 */
package app.listeners;

import android.Manifest;
import android.view.View;

import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.Activity.MyCourseDialogListener;
import com.ralnotro.student.modle.NewMyCourseBean;

import java.util.ArrayList;

import app.dialog.PermissionDialog;
import app.ui2.AppUtils;

public final class MyCourseClickListener2 implements View.OnClickListener {


    public final MyCourseActivity activity;
    public final  int caseId;

    @Override
    public final void onClick(View v) {
      switch (caseId) {
        case 0:
            activity.loadingDialog.dismiss();
            break;
        default:
          int defaultCode=MyCourseActivity.DEFAULT_CODE;
          if (activity.tracker.isFastClick(null))
            return;
            // A null list and an empty list get the same toast and stop the flow before any
            // permission check.
            final ArrayList<NewMyCourseBean.DataBean.ScheduleListBean> liveList = activity.liveSchedules;
            if (liveList == null || liveList.isEmpty()) {
                activity.showToast("暂无直播课，无法同步到日历");
                return;

            }
            // Both read and write calendar permissions must be held; having only one still leads
            // to the permission dialog.
            String[] permissions = {
                    Manifest.permission.READ_CALENDAR,
                    Manifest.permission.WRITE_CALENDAR
            };
            if (AppUtils.hasAllPermissions(activity, permissions)) {
                activity.showAddToCalendarDialog();
            } else {
                // Whatever dialog the loadingDialog field holds is closed before the field is
                // pointed at the new PermissionDialog.
                activity.dismissLoadingDialog();
                activity.loadingDialog = new PermissionDialog(activity, 7);
                // OK goes to MyCourseClickListener case 0 and cancel to MyCourseDialogListener
                // case 0, both on this activity.
                activity.loadingDialog.setOkListener(new MyCourseClickListener( activity, 0));
                activity.loadingDialog.setCancelListener(new MyCourseDialogListener(  activity, 0));
                // Showing a dialog on a finishing or destroyed activity would throw a bad window
                // token error, so it is only shown while the activity is alive.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.loadingDialog.show();
                }
            }

            break;
      }
    }



    public MyCourseClickListener2(MyCourseActivity activity,int i) {
        this.caseId=i;
        this.activity=activity;
    }
}
