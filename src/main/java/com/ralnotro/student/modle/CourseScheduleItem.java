/*
 * Holds one schedule entry of a course: ids, times, live and learning states, teacher data and
 * playback or live parameters. Most fields have only a getter. setPositionNum and setHomeStatus
 * are the only setters, so every other value can be filled only by reflection-based population or
 * Java deserialization. Two getters add logic: the teacher image falls back to techerThumbnail,
 * and the teacher name falls back to a fixed literal. Several fields, such as courseExerciseType,
 * sort, showTime, giftFlag, courseScheduleId and scheduleName, are declared between the methods,
 * which Java allows.
 */
package com.ralnotro.student.modle;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 课程资料详情数据
 */
public class CourseScheduleItem implements Serializable {
    private long itemId;//日程及信息id
    private String playbackParams;
    private String liveParams;
    private String videoParams;
    private long courseId;//课程id
    private String courseName;//课程名称
    private long startTime;//开始时间
    private long endTime;//结束时间
    private int isScheduleGroup;//是否小组课
    private int scene;//日程信息场景
    private boolean live;//是否在直播中
    private int liveStatus;//直播状态
    private int learnStatus;//学习状态
    private int learnProgress;//学习进度值
    private int homeStatus;//当前课程所处状态
    private int finishStatus;//课程完成状态（默认为0）
    private int convertStatus;//课程是否可以回放
    private String techerThumbnail;//老师头像，当teacherImg为空时取这个数据
    private String cumulateTime;//累计上课时长
    private long parentCourseScheduleId;
    private boolean isAttachment;//是否为课程内附件:false:否,true:是
    private int raiseHands; //虚拟举手数
    private long watchTime;//学生最新一次观看录播时的时间
    private long showStartTime; //分组时间段展示的开始时间
    private long showEndTime;//分组时间段展示的结束时间
    private long exerciseId;//作业id
    private String teacherImg;//老师头像
    private String teacherName;//老师名称
    private int randomGroupNum;//随机组队
    private String videoId;//视频Id
    private String roomId;//教室id
    private int redFlowerNum;//小红花数量
    private long scheduleSupportId;//上课实体Id
    private boolean excluded;
    private int positionNum;
    private int isShow;
    private int supportType;//上课实体类型
    private String place;//上课地点
    private int taskType;
    private long teacherId;//老师id
    private int commentNumber;//点评的数量

    public int getCommentNumber() {
        return commentNumber;
    }

    public int getIsShow() {
        return isShow;
    }

    public long getTeacherId() {
        return teacherId;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getPlace() {
        return place;
    }

    public int getSupportType() {
        return supportType;
    }

    public int getRedFlowerNum() {
        return redFlowerNum;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getCourseExerciseType() {
        return courseExerciseType;
    }

    /**
     * Declared after its getter. Field order has no effect on the value the getter reads.
     */
    private int courseExerciseType;//课程资料类型

    public String getCumulateTime() {
        return cumulateTime;

    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isExcluded() {
        return excluded;
    }

    public long getScheduleSupportId() {
        return scheduleSupportId;
    }

    public int getRandomGroupNum() {
        return randomGroupNum;
    }

    /**
     * TextUtils.isEmpty is true for null and for "", so either of those falls back to
     * techerThumbnail, which may itself be null. A teacherImg of " " with one space is not empty
     * and is returned as is.
     */
    public String getTeacherImg() {
        if (TextUtils.isEmpty(teacherImg)){
            return techerThumbnail;
        }
        return teacherImg;
    }

    /**
     * A null or "" name returns the fixed literal, so this never returns null or an empty string.
     * A whitespace-only name passes through unchanged.
     */
    public String getTeacherName() {
        if (TextUtils.isEmpty(teacherName)){
            return "示例名师";
        }
        return teacherName;
    }

    public long getExerciseId() {
        return exerciseId;
    }

    public int getPositionNum() {
        return positionNum;
    }

    /**
     * One of only two mutators in the class. It lets a caller change the position after the item
     * is built.
     */
    public void setPositionNum(int positionNum) {
        this.positionNum = positionNum;
    }

    /**
     * Returns the raw field with no fallback. Use getTeacherImg for the teacherImg-first lookup.
     */
    public String getTecherThumbnail() {
        return techerThumbnail;
    }

    public String getVideoParams() {
        return videoParams;
    }

    public int getSort() {
        return sort;
    }

    private int sort;

    public long getShowEndTime() {
        return showEndTime;
    }

    public long getShowStartTime() {
        return showStartTime;
    }

    public int getShowTime() {
        return showTime;
    }

    private int showTime;

    public long getWatchTime() {
        return watchTime;
    }

    public boolean isAttachment() {
        return isAttachment;
    }


    public boolean isGiftFlag() {
        return giftFlag;
    }

    private boolean giftFlag;

    public int getRaiseHands() {
        return raiseHands;
    }

    public int getIsScheduleGroup() {
        return isScheduleGroup;
    }

    public int getLearnProgress() {
        return learnProgress;
    }

    public int getConvertStatus() {
        return convertStatus;
    }

    public String getPlaybackParams() {
        return playbackParams;
    }

    public String getLiveParams() {
        return liveParams;
    }

    public long getCourseId() {
        return courseId;
    }

    public long getItemId() {
        return itemId;
    }

    public String getCourseName() {
        return courseName;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }


    public int getScene() {
        return scene;
    }

    public boolean isLive() {
        return live;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public int getLearnStatus() {
        return learnStatus;
    }

    public int getHomeStatus() {
        return homeStatus;
    }

    public int getFinishStatus() {
        return finishStatus;
    }

    public long getParentCourseScheduleId() {
        return parentCourseScheduleId;
    }

    /**
     * The second mutator, so the home state can be updated on an existing item.
     */
    public void setHomeStatus(int homeStatus) {
        this.homeStatus = homeStatus;
    }

    public long getCourseScheduleId() {
        return courseScheduleId;
    }

    /**
     * Independent of itemId and parentCourseScheduleId. No method relates the three ids.
     */
    private long courseScheduleId;

    private String scheduleName;

    public String getScheduleName() {
        return scheduleName;
    }
}
