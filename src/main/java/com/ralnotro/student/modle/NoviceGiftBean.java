package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class NoviceGiftBean implements Serializable {

    public static class NoviceActivityBean implements Serializable {

        public static class PrizeBean implements Serializable {

            public static class ScheduleBean implements Serializable {
private String scheduleName;
public String getScheduleName() {
    return scheduleName;
}
}
private List<NoviceGiftBean.NoviceActivityBean.PrizeBean.ScheduleBean> scheduleList;
private String courseName;
private String money;
private String thumbnail;
private String realNum;
private String courseId;
private String activityPrizeId;
public List<NoviceGiftBean.NoviceActivityBean.PrizeBean.ScheduleBean> getScheduleList() {
    return scheduleList;
}
public String getCourseName() {
    return courseName;
}
public String getMoney() {
    return money;
}
public String getThumbnail() {
    return thumbnail;
}
public String getRealNum() {
    return realNum;
}
public String getCourseId() {
    return courseId;
}
public String getActivityPrizeId() {
    return activityPrizeId;
}
}
private String loginNum;
private String thumbnail;
private String startTime;
private String endTime;
private String activityId;
public String getLoginNum() {
    return loginNum;
}
public String getThumbnail() {
    return thumbnail;
}
public String getStartTime() {
    return startTime;
}
public String getEndTime() {
    return endTime;
}
public String getActivityId() {
    return activityId;
}
}
private int code;
private String data;
private String msg;
public int getCode() {
    return code;
}
public String getData() {
    return data;
}
public String getMsg() {
    return msg;
}
}
