package calendar;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

public final class EventQuery {

    /**
     * 按日历、应用包名和 `customAppUri` 查找未删除的事件。
     *
     * @param context 用于查询日历 Provider 和本应用包名的上下文。
     * @param calendarId 应用自有日历 ID。
     * @param customAppUri 提醒业务 URI。
     * @return 第一个匹配的事件 ID；未找到或查询为空时返回 `-1`。
     */
    public static long findEventId(Context context, long calendarId, String customAppUri) {
        // deleted=0 excludes rows marked deleted but not yet removed. The package filter leaves
        // out other apps' events with the same URI. Try-with-resources closes the cursor.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, new String[]{CalendarContract.Events._ID}, "calendar_id=? AND customAppPackage=? AND customAppUri=? AND deleted=0", new String[]{String.valueOf(calendarId), context.getPackageName(), customAppUri}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            return -1L;
        }
    }

public interface ReminderListener {
}
}
