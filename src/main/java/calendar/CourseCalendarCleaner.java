/*
 * Removes all calendar events of one course in two passes and returns how many deletions were
 * counted. The first pass follows IDs that EventIdStore saved in SharedPreferences, and it clears
 * those preference keys as it goes. The second pass queries the provider for events whose custom
 * URI encodes the course ID.
 */
package calendar;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;

import text.EditTextUtils;

public final class CourseCalendarCleaner {

    /**
     * 删除指定课程的所有事件
     *
     * @param courseId 课程 ID
     * @param context  上下文
     * @return 删除的事件数量
     */
    public static int deleteCourseEvents(long courseId, Context context) {
        int deleted = 0;

        // 基于 SharedPreferences 存储的每个 s_ 值，逐个删除 Calendars 中的事件
        HashSet<Long> eventIds = EventIdStore.loadEventIds(courseId, context);
        // Each stored ID is looked up under its s_ key. A missing entry yields -1, so nothing is
        // deleted and nothing is counted for it.
        for (long eventId : eventIds) {
            long calendarEventId = context.getSharedPreferences("calendar_enterprise_sdk", Context.MODE_PRIVATE)
                    .getLong(EditTextUtils.concat("s_", eventId), -1);
            if (calendarEventId != -1) {
                CalendarEvents.deleteEvent(calendarEventId, context);
                deleted++;
            }
            // 删除 SharedPreferences 中的 s_ 值
            context.getSharedPreferences("calendar_enterprise_sdk", Context.MODE_PRIVATE)
                    .edit().remove("s_" + eventId).apply();
        }

        // 删除 SharedPreferences 中的 c_ 值
        context.getSharedPreferences("calendar_enterprise_sdk", Context.MODE_PRIVATE)
                .edit().remove("c_" + courseId).apply();

        // 基于 CalendarContract.Events 表删除课程事件
        long calenderId = CalendarAccount.queryCalendarId(context);
        if (calenderId != -1) {
            ArrayList<Long> calenderEventIds = CalendarEvents.queryCourseEventIds(context, calenderId, courseId);
            for (long id : calenderEventIds) {
                CalendarEvents.deleteEvent(id, context);
            }
            // Example: two mapped entries in the first pass and three matching rows here return 5.
            deleted += calenderEventIds.size();
        }

        return deleted;
    }
}
