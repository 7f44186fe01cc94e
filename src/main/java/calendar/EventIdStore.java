package calendar;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import text.EditTextUtils;

public final class EventIdStore {

    /**
     * 获取课程下已保存的所有班次 ID
     *
     * @param courseId 课程 ID
     * @param context 上下文
     * @return 班次 ID 集合
     */
    public static HashSet<Long> loadEventIds(long courseId, Context context) {
        HashSet<Long> result = new HashSet<>();
        // A missing key yields an empty set. Entries that are not valid longs are skipped.
        Set<String> scheduleIds = context.getSharedPreferences("calendar_enterprise_sdk", Context.MODE_PRIVATE)
                .getStringSet(EditTextUtils.concat("c_", courseId), new HashSet<>());
        for (String id : scheduleIds) {
            try {
                result.add(Long.parseLong(id));
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    /**
     * 保存课程的事件 ID
     *
     * @param context    上下文
     * @param courseId   课程 ID
     * @param scheduleId 班次 ID
     * @param eventId    事件 ID
     */
    public static void saveEventId(Context context, long courseId, long scheduleId, long eventId) {
        // 保存某个班次的事件 ID
        SharedPreferences prefs = context.getSharedPreferences("calendar_enterprise_sdk", Context.MODE_PRIVATE);
        // Maps a schedule ID to its calendar event ID. The course set below holds schedule IDs,
        // not event IDs.
        prefs.edit().putLong(EditTextUtils.concat("s_", scheduleId), eventId).apply();

        // 保存所有班次的 id
        HashSet<String> scheduleIds = new HashSet<>(prefs.getStringSet(EditTextUtils.concat("c_", courseId), new HashSet<>()));
        // The set was copied above because the set returned by getStringSet must not be modified
        // in place.
        scheduleIds.add(String.valueOf(scheduleId));
        prefs.edit().putStringSet("c_" + courseId, scheduleIds).apply();
    }
}
