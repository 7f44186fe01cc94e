package com.ralnotro.student.modle;

import java.io.Serializable;

public class CourseScheduleBean implements Serializable {

    public static class Schedule {
    }
}
