package device;

import calendar.MyCourseListener;

import apimodel.CourseScheduleListResponse;

/**
 * State shared between the course screen and the calendar sync tasks: the listener of the open
 * course screen (null when none is open) and the course data of the last calendar change.
 */
public final class DeviceInfo {
    public static MyCourseListener myCourseListener;
    public static CourseScheduleListResponse.CourseScheduleList courseData;

    private DeviceInfo() {
    }
}
