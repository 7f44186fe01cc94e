/*
 * Replaces every reminder of an event with one alert ten minutes before its start;
 * createCourseEvents calls this for each event it inserts.
 */
package calendar;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.provider.CalendarContract.Reminders;

/**
 * 提醒设置工具类
 */
public final class ReminderReset {

    /**
     * 设置提醒
     */
    public static void resetReminder(long eventId, Context context) {
        ContentResolver resolver = context.getContentResolver();

        // 先删除所有已有提醒（避免重复）
        resolver.delete(Reminders.CONTENT_URI, Reminders.EVENT_ID + "=?",
                new String[]{String.valueOf(eventId)});

        // 插入新的提醒（提前10分钟）
        ContentValues values = new ContentValues();
        values.put(Reminders.EVENT_ID, eventId);
        // MINUTES counts back from the event start, so 10 fires the alert ten minutes before
        // DTSTART.
        values.put(Reminders.MINUTES, 10);
        values.put(Reminders.METHOD, Reminders.METHOD_ALERT);
        resolver.insert(Reminders.CONTENT_URI, values);
    }
}
