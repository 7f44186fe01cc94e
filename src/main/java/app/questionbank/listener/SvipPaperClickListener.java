/*
 * Handles clicks on the SVIP paper detail screen. Type 0 reloads the paper detail unless the
 * activity is busy or the tap is a rapid repeat. Any other type dismisses the activity's dialog
 * and builds a request for the calendar read and write permissions.
 */
package app.questionbank.listener;

import android.view.View;

import com.ralnotro.student.Activity.ActivityCallbackRouter;
import com.ralnotro.student.Activity.ListenerRouter;
import com.ralnotro.student.Activity.questionbank.SvipPaperDetailActivity;

import app.permission.PermissionUtils;

/**
 * SVIP 试卷点击监听器
 */
public final class SvipPaperClickListener implements View.OnClickListener {
    /** 加载试卷详情 */
    private static final int TYPE_HTTP_RETRY = 0;

    public final int type;
    public final SvipPaperDetailActivity activity;

    public SvipPaperClickListener(SvipPaperDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case TYPE_HTTP_RETRY:
                if (activity.busy || activity.tracker.isFastClick(null)) {
                    return;
                }
                activity.loadPaperDetail();
                break;
            default:
                // The dialog is dismissed first, before the permission request is set up.
                activity.dialog.dismiss();
                // 申请日历权限
                com.yanzhenjie.permission.a_2 requester = PermissionUtils.newPermissionRequest(activity);
                requester.b = new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"};
                // Both routers point back into the activity, built with codes 19 and 18.
                requester.c = new ActivityCallbackRouter(activity, 19);
                requester.d = new ListenerRouter(activity, 18);
                requester.d();
                break;
        }
    }
}
