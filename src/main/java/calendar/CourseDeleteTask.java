/*
 * A Runnable that deletes one course's calendar events and reports through the main-thread
 * handler. It posts a DeferredTask tagged DELETE_COURSE, then runs CourseCalendarCleaner. After
 * that it posts either a CalendarResultMessage carrying the deleted count or a DispatchRunnable2
 * carrying the caught exception.
 */
package calendar;

import android.content.Context;

import app.callbacks2.DeferredTask;
import app.callbacks2.DispatchRunnable2;
import com.ralnotro.student.utils.calendar.ActionType;
import tasks.CalendarResultMessage;

public final class CourseDeleteTask implements Runnable{
    public final Context context;
    public final long courseId;
    public final boolean silent;

    public CourseDeleteTask(Context context, long courseId) {
        // The only constructor sets silent to false, so run always posts its messages.
        this.silent = false;
        this.context = context;
        this.courseId = courseId;
    }

    public void run() {
        Context context = this.context;
        long courseId = this.courseId;
        boolean silent = this.silent;
        try {
            if (!silent) {
                ActionType type = ActionType.DELETE_COURSE;
                CalendarThreads.mainHandler.post(new DeferredTask(type, 21));
            }
            int count = CourseCalendarCleaner.deleteCourseEvents(courseId, context);
            if (!silent) {
                ActionType type = ActionType.DELETE_COURSE;
                CalendarThreads.mainHandler.post(new CalendarResultMessage(count, 3, type));
            }
        } catch (Exception e) {
            if (!silent) {
                ActionType type = ActionType.DELETE_COURSE;
                CalendarThreads.mainHandler.post(new DispatchRunnable2(15, type, e));
            }
        }
    }


}
