/*
 * Reports whether the app holds both calendar permissions; ExamReminderTask checks this before it
 * writes to the provider.
 */
package calendar;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import compat.ResourceHolder;

public final class CalendarPermission {

    /**
     * 判断是否同时拥有日历读写权限。
     *
     * @param context 用于读取权限状态的上下文。
     * @return 仅当 `READ_CALENDAR` 和 `WRITE_CALENDAR` 均已授权时返回 `true`。
     */
    public static boolean hasCalendarPermission(Context context) {
        // Both permissions must equal PERMISSION_GRANTED. The second check is skipped when the
        // first fails.
        return ResourceHolder.checkPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ResourceHolder.checkPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }
}
