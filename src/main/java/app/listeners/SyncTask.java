/*
 * A Runnable whose job is chosen by the constructor that built it. Mode 0, from MyCourseActivity,
 * connects to a URL to read its content length, then always passes the URL, length and plan id to
 * a PdfDownloadTask on the UI thread. Mode 1 rebuilds a plan's calendar entries: it posts a start
 * notice, gets the calendar, deletes the plan's old course events, creates new ones, saves each
 * new id by schedule id and posts the count or the error to CalendarThreads.mainHandler. Run it
 * off the main thread, because mode 0 does network I/O.
 */
package app.listeners;

import android.content.Context;

import app.callbacks2.DeferredTask;
import app.callbacks2.DispatchRunnable2;
import calendar.CalendarAccount;
import calendar.CalendarEvents;
import calendar.CalendarThreads;
import calendar.CourseCalendarCleaner;
import calendar.CourseEvent;
import calendar.EventIdStore;
import com.ralnotro.student.Activity.MyCourseActivity;
import com.ralnotro.student.utils.calendar.ActionType;
import tasks.CalendarResultMessage;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 后台任务：获取下载地址的内容长度，或将课程事件同步到日历
 */
public final class SyncTask implements Runnable {
    /**
     * 0 selects the content-length probe and 1 the calendar sync. Only the constructors set it.
     */
    public final int mode;
    /**
     * Holds a String URL in mode 0 and a list of CourseEvent in mode 1. run casts it back by mode.
     */
    public final Object data;
    public final Context context;
    /**
     * The plan id in both modes.
     */
    public final long id;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // This cast holds because mode 0 is set only by the constructor that takes a
                // MyCourseActivity.
                MyCourseActivity activity = (MyCourseActivity) context;
                String url=(String)data;
                long planId=id;

                int DEFAULT_CODE = MyCourseActivity.DEFAULT_CODE;
                // Stays 0 if the connection fails. getContentLength returns -1 when the length is
                // unknown or exceeds Integer.MAX_VALUE, so the download task may receive 0, -1 or
                // the real size.
                int contentLength = 0;
                HttpURLConnection urlConnection = null;
                try {
                    URL url1 = new URL(url);
                    urlConnection = (HttpURLConnection) url1.openConnection();
                    urlConnection.setConnectTimeout(10000);
                    urlConnection.setReadTimeout(10000);
                    contentLength = urlConnection.getContentLength();
                } catch (IOException e) {
                    e.getMessage();
                } finally {
                    // disconnect runs on every path, including a failure after openConnection
                    // succeeded.
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }

                }

                // 无论结果如何都在UI线程更新
                activity.runOnUiThread(new PdfDownloadTask(activity, url,contentLength,planId));
                break;
            case 1:
                long selectedPlanId=id;
                List<CourseEvent> savedList = (List<CourseEvent>)data;
                try {
                    // Posts a DeferredTask for ActionType.SYNC to the main handler before any
                    // calendar work begins.
                    CalendarThreads.mainHandler.post(new DeferredTask(ActionType.SYNC, 21));
                    // Any exception from this point on, including from getOrCreateCalendar, skips
                    // the count message and is reported once by the catch below.
                    long calendarId = CalendarAccount.getOrCreateCalendar(context);

                    // 1. 清理该计划的旧日历事件
                    CourseCalendarCleaner.deleteCourseEvents(selectedPlanId, context);

                    // 2. 重新创建所有课程事件
                    java.util.ArrayList<Long> eventIds = CalendarEvents.createCourseEvents(calendarId, context, savedList);

                    // 3. 按下标对齐记录新事件ID
                    for (int k = 0; k < savedList.size() && k < eventIds.size(); k++) {
                        // Ids are paired with events by position, so createCourseEvents must
                        // return them in savedList order. The loop stops at the shorter list, so 5
                        // events with 4 ids save 4 pairs.
                        long scheduleId = savedList.get(k).scheduleId;
                        Long eventId = eventIds.get(k);
                        EventIdStore.saveEventId(context, selectedPlanId, scheduleId, eventId);
                    }
                    // The reported count is the number of created ids, which can differ from
                    // savedList.size().
                    int addedCount = eventIds.size();
                    CalendarThreads.mainHandler.post(new CalendarResultMessage(addedCount, 3, ActionType.SYNC));

                } catch (Exception e) {
                    // Errors from any step, including one raised after the old events were
                    // deleted, are posted to the main thread with ActionType.SYNC.
                    CalendarThreads.mainHandler.post(new DispatchRunnable2(15, ActionType.SYNC, e));
                }
                break;
        }

    }

    /**
     * Mode 0 constructor. data is the URL to probe, and the context must be a MyCourseActivity so
     * that run can call runOnUiThread.
     */
    public SyncTask(long id, MyCourseActivity context,String data) {
        this.mode = 0;
        this.context = context;
        this.data=data;
        this.id=id;
    }
    /**
     * Mode 1 constructor. data is the plan's course events, and any Context will do because run
     * uses it only for calendar and EventIdStore calls.
     */
    public SyncTask(long id, Context context,ArrayList<CourseEvent> data) {
        this.mode = 1;
        this.context = context;
        this.id = id;
        this.data=data;
    }
}
