/*
 * Data for one course session; startTime and endTime become the event's DTSTART and DTEND.
 */
package calendar;

/**
 * 用于传输课程数据的模型类。
 */
public final class CourseEvent {
    public String courseName;
    public String subtitle;
    public String teacherName;
    public long startTime;
    public long endTime;
    public long courseId;
    public long scheduleId;
}
