package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class MyCourseBean implements Serializable {

    public static class DataBean implements Serializable {

        public static class CourseScheduleDetailBean implements Serializable {

            public static class Vods implements Serializable {
            }
private String name;
private String courseName;
private List<MyCourseBean.DataBean.CourseScheduleDetailBean.Vods> vods;
private int thirdLiveType;
private long courseId;
private String allNum;
private String roomId;
private String positionNum;
private String courseScheduleId;
private String teacherName;
private String video;
private boolean playbackParams;
private boolean videoParams;
public String getName() {
    return name;
}
public String getCourseName() {
    return courseName;
}
public List<MyCourseBean.DataBean.CourseScheduleDetailBean.Vods> getVods() {
    return vods;
}
public int getThirdLiveType() {
    return thirdLiveType;
}
public long getCourseId() {
    return courseId;
}
public String getAllNum() {
    return allNum;
}
public String getRoomId() {
    return roomId;
}
public String getPositionNum() {
    return positionNum;
}
public String getCourseScheduleId() {
    return courseScheduleId;
}
public String getTeacherName() {
    return teacherName;
}
public String getVideo() {
    return video;
}
public boolean getPlaybackParams() {
    return playbackParams;
}
public boolean getVideoParams() {
    return videoParams;
}
}
    }
}
