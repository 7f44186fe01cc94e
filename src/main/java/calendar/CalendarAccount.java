/*
 * Finds or creates one calendar in the system Calendar Provider, identified by a fixed account
 * name and account type. queryCalendarId looks the calendar up by those two values and returns its
 * row ID, or -1 if none is found. getOrCreateCalendar reuses that lookup and inserts a new
 * calendar only on a miss. The same literal account values appear in the query, the inserted row
 * and the insert URI, so they must stay identical for a later lookup to find the created calendar.
 */
package calendar;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;

import java.util.TimeZone;

public final class CalendarAccount {

    /**
     * 根据账户名和账户类型查询本应用日历 ID
     *
     * @param context 上下文
     * @return 日历 ID，未找到返回 -1
     */
    public static long queryCalendarId(Context context) {
        Cursor cursor = null;
        try {
            // The account name and type are bound as selection arguments; if several rows match,
            // only the first row's ID is returned.
            cursor = context.getContentResolver().query(
                    Calendars.CONTENT_URI,
                    new String[]{Calendars._ID},
                    Calendars.ACCOUNT_NAME + "=? AND "
                            + Calendars.ACCOUNT_TYPE + "=?",
                    new String[]{"上岸村", "com.ralnotro.student"},
                    null
            );
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0); // _ID
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }

    /**
     * 获取或创建本应用日历账户。
     *
     * <p>已存在时直接返回其 ID，否则以同步适配器身份创建一个可见、可同步的本地日历。
     *
     * @param context 用于访问日历 Provider 的上下文。
     * @return 可写日历 ID；创建失败时返回 `-1`。
     */
    public static long getOrCreateCalendar(Context context) {
        long calId = queryCalendarId(context);
        if (calId != -1) {
            return calId;
        }

        ContentValues values = new ContentValues();
        values.put(Calendars.ACCOUNT_NAME, "上岸村");
        values.put(Calendars.ACCOUNT_TYPE, "com.ralnotro.student");
        values.put(Calendars.NAME, "示例学堂");
        values.put(Calendars.CALENDAR_DISPLAY_NAME, "示例学堂");
        values.put(Calendars.VISIBLE, 1);
        values.put(Calendars.SYNC_EVENTS, 1);
        values.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER);
        values.put(Calendars.OWNER_ACCOUNT, "示例学堂");
        values.put(Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());

        // The provider accepts new calendar rows only from a sync adapter, which is why this URI
        // carries CALLER_IS_SYNCADAPTER along with the same account name and type.
        Uri uri = Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, "上岸村")
                .appendQueryParameter(Calendars.ACCOUNT_TYPE, "com.ralnotro.student")
                .build();
        Uri inserted = context.getContentResolver().insert(uri, values);

        // parseId reads the trailing numeric segment of the returned URI as the new calendar ID; a
        // null URI means the insert failed.
        return inserted != null ? ContentUris.parseId(inserted) : -1;
    }
}
