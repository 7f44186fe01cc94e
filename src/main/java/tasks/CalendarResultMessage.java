package tasks;

import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.Activity.MyCourseActivityListener;
import com.ralnotro.student.Fragment.CourseDetails2Fragment;
import com.ralnotro.student.utils.calendar.ActionType;

import calendar.MyCourseListener;
import device.DeviceInfo;

/**
 * A result posted to the main thread. Kind 2: selects sidebar item value again in the detail
 * fragment (target) once the pager has laid out. Kind 3: a calendar action (target, an
 * ActionType) finished with value events; the course screen, when open, closes its loading
 * dialog and tells the count.
 */
public final class CalendarResultMessage implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public CalendarResultMessage(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((CourseDetails2Fragment) target).selectSidebarItem(value);
            return;
        }
        MyCourseListener listener = DeviceInfo.myCourseListener;
        if (listener == null) {
            return;
        }
        MyCourseActivity activity = ((MyCourseActivityListener) listener).activity;
        activity.dismissLoadingDialog();
        if (target == ActionType.SYNC) {
            activity.showToast("已同步" + value + "节课到日历");
        }
    }
}
