/*
 * A Runnable that adds or refreshes one exam's calendar event, with alerts one day and ten minutes
 * before the start, and then reports the outcome to the UI. It checks permissions, gets or creates
 * the app calendar, and looks for an existing event by a custom URI built from the exam ID. One
 * batch then either updates that event and replaces its reminders, or inserts a new event with
 * reminders. Any failure is logged and sets success to false, and the callback is posted to the
 * main handler in every case.
 */
package calendar;

import android.content.ContentProviderOperation;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.provider.CalendarContract;
import android.util.Log;

import java.util.ArrayList;
import java.util.TimeZone;

import app.listener3.ListenerDispatcher;

public final class ExamReminderTask implements Runnable{
    public final Context context;
    public final long examId;
    public final long examStartTime;
    public final String title;
    public final long examEndTime;
    public final ListenerDispatcher callback;

    public void run() {
        Context context = this.context;
        boolean success = false;
        try {
            if (!CalendarPermission.hasCalendarPermission(context)) {
                throw new SecurityException("Calendar permission denied");
            }

            long examId = this.examId;
            long examStartTime = this.examStartTime;
            // Only a positive exam ID with a start time still in the future goes ahead; anything
            // else throws and reports failure.
            if (examId > 0L && examStartTime > System.currentTimeMillis()) {
                long calendarId = CalendarAccount.getOrCreateCalendar(context);
                if (calendarId < 0L) {
                    throw new IllegalStateException("Calendar unavailable");
                }
                // This URI is the key that lets repeated runs for the same exam update one event
                // instead of adding another.
                String customUri = "ralnotro://paper/reminder/" + examId;
                long existingId = EventQuery.findEventId(context, calendarId, customUri);
                ContentValues values = new ContentValues();
                values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
                values.put(CalendarContract.Events.TITLE, this.title);
                values.put(CalendarContract.Events.DESCRIPTION, "考试提醒：开考前1天、开考前10分钟");
                values.put(CalendarContract.Events.CUSTOM_APP_PACKAGE, context.getPackageName());
                values.put(CalendarContract.Events.CUSTOM_APP_URI, customUri);
                values.put(CalendarContract.Events.DTSTART, examStartTime);
                long examEndTime = this.examEndTime;
                // An end time that is not after the start produces a one-minute event. For
                // example, start 1,000,000 and end 0 give DTEND 1,060,000.
                values.put(CalendarContract.Events.DTEND, examEndTime > examStartTime ? examEndTime : examStartTime + 60_000L);
                values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
                values.put(CalendarContract.Events.HAS_ALARM, 1);
                ArrayList<ContentProviderOperation> ops = new ArrayList<>();
                // Update path: the update is op 0, deleting old reminders is op 1, and the two
                // reminder inserts follow. withExpectedCount(1) makes the batch throw if the event
                // row is no longer there.
                if (existingId >= 0L) {
                    ops.add(ContentProviderOperation.newUpdate(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, existingId))
                            .withValues(values)
                            .withExpectedCount(1)
                            .build());
                    ops.add(ContentProviderOperation.newDelete(CalendarContract.Reminders.CONTENT_URI)
                            .withSelection(CalendarContract.Reminders.EVENT_ID + "=?", new String[]{String.valueOf(existingId)})
                            .build());
                } else {
                    ops.add(ContentProviderOperation.newInsert(CalendarContract.Events.CONTENT_URI)
                            .withValues(values)
                            .build());
                }
                // 添加两个提醒：开考前1天（1440分钟）、开考前10分钟（10分钟）
                int[] minutes = {1440, 10};
                for (int min : minutes) {
                    ContentProviderOperation.Builder reminderBuilder = ContentProviderOperation.newInsert(CalendarContract.Reminders.CONTENT_URI)
                            .withValue(CalendarContract.Reminders.MINUTES, min)
                            .withValue(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                    if (existingId >= 0L) {
                        reminderBuilder.withValue(CalendarContract.Reminders.EVENT_ID, existingId);
                    } else {
                        // A new event's ID is not known yet, so the reminder takes EVENT_ID from
                        // the URI returned by op 0, the event insert.
                        reminderBuilder.withValueBackReference(CalendarContract.Reminders.EVENT_ID, 0);
                    }
                    ops.add(reminderBuilder.build());
                }
                context.getContentResolver().applyBatch(CalendarContract.AUTHORITY, ops);
                success = true;
            } else {
                throw new IllegalArgumentException("Exam already started");
            }
        } catch (Exception error) {
            success = false;
            Log.w("PaperCalendarReminder", "Unable to save exam reminder", error);
        }
        // Kind 0 selects UiCallbackTask's exam branch, which treats the callback's target as the
        // paper detail activity.
        CalendarThreads.mainHandler.post(new UiCallbackTask(0, this.callback, success));
    }

    public ExamReminderTask(long examId, long examStartTime, long examEndTime, Context context, ListenerDispatcher callback, String tag) {
        this.context = context;
        this.examId = examId;
        this.examStartTime = examStartTime;
        this.title = tag;
        this.examEndTime = examEndTime;
        this.callback = callback;
    }

}
