package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class NewMyCourseBean implements Serializable {

    public static class DataBean implements Serializable {

        public static class ScheduleListBean implements Serializable {
private String courseId;
private String courseScheduleId;
private String courseName;
private String scheduleName;
private String teacherName;
private long startTime;
private long endTime;
private int liveStatus;
private String positionNum;
private String isShow;
private String redFlowerNum;
private String finishStatus;
private String showTime;
private boolean giftFlag;
private int homeStatus;
private String courseExerciseType;
private String exerciseId;
private boolean attachment;
private String teacherImg;
private String commentNumber;
private String cumulateTime;
private int allNum;
private String place;
public String getCourseId() {
    return courseId;
}
public String getCourseScheduleId() {
    return courseScheduleId;
}
public String getCourseName() {
    return courseName;
}
public String getScheduleName() {
    return scheduleName;
}
public String getTeacherName() {
    return teacherName;
}
public long getStartTime() {
    return startTime;
}
public long getEndTime() {
    return endTime;
}
public int getLiveStatus() {
    return liveStatus;
}
public String getPositionNum() {
    return positionNum;
}
public String getIsShow() {
    return isShow;
}
public String getRedFlowerNum() {
    return redFlowerNum;
}
public String getFinishStatus() {
    return finishStatus;
}
public String getShowTime() {
    return showTime;
}
public boolean isGiftFlag() {
    return giftFlag;
}
public int getHomeStatus() {
    return homeStatus;
}
public String getCourseExerciseType() {
    return courseExerciseType;
}
public String getExerciseId() {
    return exerciseId;
}
public boolean isAttachment() {
    return attachment;
}
public String getTeacherImg() {
    return teacherImg;
}
public String getCommentNumber() {
    return commentNumber;
}
public String getCumulateTime() {
    return cumulateTime;
}
public int getAllNum() {
    return allNum;
}
public String getPlace() {
    return place;
}
public void setPositionNum(String positionNum) {
    this.positionNum = positionNum;
}
public void setCourseId(long courseId) {
    this.courseId = courseId;
}
public void setAllNum(int allNum) {
    this.allNum = allNum;
}
public void setHomeStatus(int homeStatus) {
    this.homeStatus = homeStatus;
}
}
private boolean needHomework;
private int isComplete;
private int courseCate;
private List<NewMyCourseBean.DataBean.ScheduleListBean> scheduleList;
private String name;
private String courseImage2;
private boolean playbackSortDesc;
private boolean needDatumShow;
private boolean payComplated;
private String finalMoney;
private String depositMoney;
private boolean needServiceRed;
private boolean needVodRed;
private boolean allSchedulesNotShowTime;
private boolean haveServicePro;
public boolean isNeedHomework() {
    return needHomework;
}
public int getIsComplete() {
    return isComplete;
}
public int getCourseCate() {
    return courseCate;
}
public List<NewMyCourseBean.DataBean.ScheduleListBean> getScheduleList() {
    return scheduleList;
}
public String getName() {
    return name;
}
public String getCourseImage2() {
    return courseImage2;
}
public boolean isPlaybackSortDesc() {
    return playbackSortDesc;
}
public boolean isNeedDatumShow() {
    return needDatumShow;
}
public boolean isPayComplated() {
    return payComplated;
}
public String getFinalMoney() {
    return finalMoney;
}
public String getDepositMoney() {
    return depositMoney;
}
public boolean isNeedServiceRed() {
    return needServiceRed;
}
public boolean isNeedVodRed() {
    return needVodRed;
}
public boolean isAllSchedulesNotShowTime() {
    return allSchedulesNotShowTime;
}
public boolean isHaveServicePro() {
    return haveServicePro;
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
