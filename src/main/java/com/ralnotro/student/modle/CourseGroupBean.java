package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class CourseGroupBean implements Serializable {

    public static class DataBean implements Serializable {

        public static class CourseItem implements Serializable {
private String courseScheduleId;
private String name;
private String startTime;
private String endTime;
private String teacherName;
private boolean showScheduleTime;
private String hasHomework;
private String hasExercise;
public String getCourseScheduleId() {
    return courseScheduleId;
}
public String getName() {
    return name;
}
public String getStartTime() {
    return startTime;
}
public String getEndTime() {
    return endTime;
}
public String getTeacherName() {
    return teacherName;
}
public boolean isShowScheduleTime() {
    return showScheduleTime;
}
public String getHasHomework() {
    return hasHomework;
}
public String getHasExercise() {
    return hasExercise;
}
}
    }
private int code;
private String msg;
private String data;
public int getCode() {
    return code;
}
public String getMsg() {
    return msg;
}
public String getData() {
    return data;
}
}
