/*
 * Runs the course reminder calendar code against an in-memory device calendar registered under the
 * CalendarContract authority. DeviceCalendar maps the first path segment of each URI to a table of
 * the same name, so resolver calls land in SQLite. The sync helper follows the sync order: delete
 * the course's events, create the new ones, then store each schedule's event id.
 */
package calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The course reminders calendar/ writes to the device calendar, in the order the
 * study calendar's sync takes (SyncTask): find or create the app calendar, clear the plan's old
 * events, create one event a schedule and keep the schedule-to-event mapping.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CourseReminderCalendarTest {

    /** The device calendar: one table a path (calendars, events, reminders). */
    public static class DeviceCalendar extends ContentProvider {
        /**
         * An in-memory SQLite database made in onCreate, whose tables last only as long as this
         * provider instance.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // Column names come from the CalendarContract constants, so the code's queries by
            // those names find them; the calendar columns declare no type.
            db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, " + Calendars.ACCOUNT_NAME + ", "
                    + Calendars.ACCOUNT_TYPE + ", " + Calendars.NAME + ", " + Calendars.CALENDAR_DISPLAY_NAME + ", "
                    + Calendars.VISIBLE + ", " + Calendars.SYNC_EVENTS + ", " + Calendars.CALENDAR_ACCESS_LEVEL + ", "
                    + Calendars.OWNER_ACCOUNT + ", " + Calendars.CALENDAR_TIME_ZONE + ")");
            // DELETED defaults to 0, so an event inserted without that column reads as not
            // deleted.
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, " + Events.CALENDAR_ID + " INTEGER, " + Events.TITLE + ", "
                    + Events.DESCRIPTION + ", " + Events.CUSTOM_APP_PACKAGE + ", " + Events.CUSTOM_APP_URI + ", "
                    + Events.DTSTART + ", " + Events.DTEND + ", " + Events.EVENT_TIMEZONE + ", " + Events.HAS_ALARM + ", "
                    + Events.DELETED + " INTEGER DEFAULT 0)");
            db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY, " + Reminders.EVENT_ID + " INTEGER, "
                    + Reminders.MINUTES + ", " + Reminders.METHOD + ")");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The table is the first path segment of the URI, for example events for
            // Events.CONTENT_URI. Grouping is not applied, and query parameters play no part.
            return db.query(uri.getPathSegments().get(0), projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            long id = db.insert(uri.getPathSegments().get(0), null, values);
            // Returns the URI with the new row id appended, after dropping any query part the
            // caller added. SQLiteDatabase.insert returns -1 on failure, and that value is
            // appended as it is.
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete(uri.getPathSegments().get(0), selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update(uri.getPathSegments().get(0), values, selection, args);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Registers the fake provider under the calendar authority, so every resolver call in
        // these tests reaches it.
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
    }

    private static CourseEvent event(long courseId, long scheduleId, String subtitle, String teacher) {
        CourseEvent e = new CourseEvent();
        e.courseName = "教育综合";
        e.subtitle = subtitle;
        e.teacherName = teacher;
        e.courseId = courseId;
        e.scheduleId = scheduleId;
        // Start times are spaced one hour per schedule id. For example, schedule 1 starts
        // 3,600,000 ms after 1,800,000,000,000, and each event lasts one hour.
        e.startTime = 1_800_000_000_000L + scheduleId * 3_600_000L;
        e.endTime = e.startTime + 3_600_000L;
        return e;
    }

    private List<Long> sync(long calendarId, long courseId, List<CourseEvent> events) {
        // The course's old events are deleted first, so a second sync replaces them rather than
        // adding to them.
        CourseCalendarCleaner.deleteCourseEvents(courseId, app);
        ArrayList<Long> ids = CalendarEvents.createCourseEvents(calendarId, app, events);
        // Pairs each returned id with the event at the same index, and stores it under that
        // event's schedule id.
        for (int k = 0; k < ids.size(); k++) {
            EventIdStore.saveEventId(app, courseId, events.get(k).scheduleId, ids.get(k));
        }
        return ids;
    }

    private List<String> column(Uri uri, String column, String selection, String... args) {
        List<String> values = new ArrayList<>();
        // Orders by _id so that rows come back in insertion order, which lets the tests compare
        // ordered lists.
        try (Cursor c = app.getContentResolver().query(uri, new String[]{column}, selection, args, "_id")) {
            while (c.moveToNext()) {
                values.add(c.getString(0));
            }
        }
        return values;
    }

    @Test
    public void syncWritesOneReminderPerScheduleAndReplacesOldOnes() {
        long calendarId = CalendarAccount.getOrCreateCalendar(app);
        assertTrue(calendarId > 0);
        // A second call must find the calendar made by the first call instead of creating another
        // one.
        assertEquals(calendarId, CalendarAccount.getOrCreateCalendar(app));

        List<Long> first = sync(calendarId, 12, Arrays.asList(event(12, 1, "第1讲", "王老师"), event(12, 2, "第2讲", "")));
        assertEquals(2, first.size());
        assertEquals(Arrays.asList("教育综合 - 第1讲", "教育综合 - 第2讲"), column(Events.CONTENT_URI, Events.TITLE, null));
        // Schedule 2 has an empty teacher name, so its description falls back to a default
        // teacher.
        assertEquals(Arrays.asList("授课老师：王老师", "授课老师：示例学堂名师"), column(Events.CONTENT_URI, Events.DESCRIPTION, null));
        assertEquals(Arrays.asList("sac://calendar/event/course/12/schedule/1", "sac://calendar/event/course/12/schedule/2"),
                column(Events.CONTENT_URI, Events.CUSTOM_APP_URI, null));
        // Each event gets exactly one reminder row, set to 10 minutes.
        assertEquals(Arrays.asList("10", "10"), column(Reminders.CONTENT_URI, Reminders.MINUTES, null));

        // A second reset of one event still leaves it one reminder.
        ReminderReset.resetReminder(first.get(0), app);
        assertEquals(1, column(Reminders.CONTENT_URI, Reminders.MINUTES, Reminders.EVENT_ID + "=?", "" + first.get(0)).size());

        // Syncing again replaces the plan's events instead of adding to them.
        List<Long> second = sync(calendarId, 12, Arrays.asList(event(12, 1, "第1讲", "王老师"), event(12, 3, "第3讲", "王老师")));
        // Only the two new events, for schedules 1 and 3, remain along with their reminders, so
        // deleting events also removes their reminders.
        assertEquals(2, column(Events.CONTENT_URI, Events._ID, null).size());
        assertEquals(2, column(Reminders.CONTENT_URI, Reminders._ID, null).size());
        assertEquals(second, CalendarEvents.queryCourseEventIds(app, calendarId, 12));
        // The stored schedule ids for course 12 are now 1 and 3, and the mapping for schedule 2 is
        // gone.
        assertEquals(new java.util.HashSet<>(Arrays.asList(1L, 3L)), EventIdStore.loadEventIds(12, app));
    }

    @Test
    public void deletingACourseLeavesOtherCoursesEvents() {
        long calendarId = CalendarAccount.getOrCreateCalendar(app);
        sync(calendarId, 12, Arrays.asList(event(12, 1, "第1讲", "王老师"), event(12, 2, "第2讲", "王老师")));
        List<Long> other = sync(calendarId, 123, Arrays.asList(event(123, 9, "第1讲", "李老师")));

        // Deleting course 12 returns 2, the number of its events that were removed.
        assertEquals(2, CourseCalendarCleaner.deleteCourseEvents(12, app));
        assertEquals(other, CalendarEvents.queryCourseEventIds(app, calendarId, 123));
        // Only the single event of course 123 and its reminder remain.
        assertEquals(Arrays.asList(String.valueOf(other.get(0))), column(Events.CONTENT_URI, Events._ID, null));
        assertEquals(Arrays.asList(String.valueOf(other.get(0))), column(Reminders.CONTENT_URI, Reminders.EVENT_ID, null));
        assertTrue(EventIdStore.loadEventIds(12, app).isEmpty());
    }
}
