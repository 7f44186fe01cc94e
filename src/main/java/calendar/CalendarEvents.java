/*
 * Writes, finds and removes course events in the app's calendar through the Calendar Provider.
 * createCourseEvents sends one insert per course session in a single batch, then gives each
 * inserted event a fresh reminder through ReminderReset. Each event carries a custom app URI that
 * encodes its course and schedule IDs. queryCourseEventIds later matches that URI pattern to find
 * a course's events, and deleteEvent removes an event together with its reminders.
 */
package calendar;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public final class CalendarEvents {

    /**
     * 批量插入课程事件，并为每个插入成功的事件重建提醒。
     *
     * @param calendarId 已存在的可写日历 ID。
     * @param context 用于访问日历 Provider 和包名的上下文。
     * @param newEvents 要写入日历的课程事件。
     * @return 插入成功的事件 ID 列表。
     */
    public static ArrayList<Long> createCourseEvents(long calendarId, Context context, List<CourseEvent> newEvents) {
        ArrayList<Long> insertedIds = new ArrayList<>();
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        for (CourseEvent event : newEvents) {
            ContentValues values = new ContentValues();
            values.put(Events.CALENDAR_ID, calendarId);
            values.put(Events.TITLE, event.courseName + " - " + event.subtitle);
            // A null or empty teacher name falls back to a fixed default name in the description.
            values.put(Events.DESCRIPTION, "授课老师：" + (event.teacherName != null && !event.teacherName.isEmpty() ? event.teacherName : "示例学堂名师"));
            values.put(Events.CUSTOM_APP_PACKAGE, context.getPackageName());
            Uri customAppUri = Uri.parse("sac://calendar/event").buildUpon()
                    .appendPath("course").appendPath(String.valueOf(event.courseId))
                    .appendPath("schedule").appendPath(String.valueOf(event.scheduleId))
                    .build();
            values.put(Events.CUSTOM_APP_URI, customAppUri.toString());
            values.put(Events.DTSTART, event.startTime);
            values.put(Events.DTEND, event.endTime);
            values.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            values.put(Events.HAS_ALARM, 1); // 标记事件带有提醒

            ops.add(ContentProviderOperation.newInsert(CalendarContract.Events.CONTENT_URI)
                    .withValues(values)
                    .build());
        }
        // Only results that returned a URI are collected. If applyBatch throws, the exception is
        // printed and the list comes back empty. A failure inside the reminder loop returns the
        // IDs gathered so far.
        try {
            ContentProviderResult[] results = context.getContentResolver().applyBatch(CalendarContract.AUTHORITY, ops);
            // Results come back in the same order as ops, one for each course event.
            for (ContentProviderResult result : results) {
                if (result != null && result.uri != null) {
                    long eventId = ContentUris.parseId(result.uri);
                    insertedIds.add(eventId);
                    // 立即提醒重置
                    ReminderReset.resetReminder(eventId, context);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return insertedIds;
    }

    /**
     * 删除事件
     *
     * @param eventId 要删除的事件 ID
     * @param context 上下文
     */
    public static void deleteEvent(long eventId, Context context) {
        // -1 is the not-found value that queryCalendarId and the preference lookups use, so it
        // returns early without touching the provider.
        if (eventId == -1) {
            return;
        }

        ContentResolver resolver = context.getContentResolver();
        // Reminder rows keyed to this event are removed before the event row itself.
        resolver.delete(Reminders.CONTENT_URI,
                Reminders.EVENT_ID + "=?",
                new String[]{String.valueOf(eventId)});

        resolver.delete(
                Events.CONTENT_URI,
                Events._ID + "=?",
                new String[]{String.valueOf(eventId)}
        );
    }

    /**
     * 根据课程 id 查询所有由本应用创建的日历事件 ID
     *
     * @param context     上下文
     * @param calendarId  日历账户 ID
     * @param eventPrefix 课程 ID
     * @return 事件 ID 列表
     */
    public static ArrayList<Long> queryCourseEventIds(Context context, long calendarId, long eventPrefix) {
        ArrayList<Long> eventIds = new ArrayList<>();

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    Events.CONTENT_URI,
                    new String[]{Events._ID},
                    Events.CALENDAR_ID + "=?" + " AND " + Events.CUSTOM_APP_URI + " LIKE ?",
                    new String[]{String.valueOf(calendarId), "%/course/" + eventPrefix + "/%"},
                    null
            );

            while (cursor != null && cursor.moveToNext()) {
                eventIds.add(cursor.getLong(0));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return eventIds;
    }
}
