package com.ralnotro.student.modle.folder;

import java.io.Serializable;
import java.util.List;

import com.ralnotro.student.modle.CourseGroupBean;

public class FolderLesson implements Serializable {
    private String id;
    private String title;
    private String teacherName;
    private int homework;
    private boolean scheduled;
    private long startTime;
    private long endTime;
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /** The lesson name, as the lesson row shows it (same as the title). */
    public String getName() {
        return title;
    }

    public String getTeacherName() {
        return teacherName;
    }

    /** 1 when the lesson has homework. */
    public int getHomework() {
        return homework;
    }

    /** Whether the lesson has a scheduled time to show (otherwise only its length is shown). */
    public boolean isScheduled() {
        return scheduled;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public static FolderLesson from(CourseGroupBean.DataBean.CourseItem item) {
        FolderLesson lesson = new FolderLesson();
        lesson.id = String.valueOf(item.getCourseScheduleId());
        lesson.title = item.getName();
        lesson.teacherName = item.getTeacherName();
        lesson.homework = item.getHasHomework() == null ? 0 : item.getHasHomework();
        lesson.scheduled = item.isShowScheduleTime();
        lesson.startTime = item.getStartTime();
        lesson.endTime = item.getEndTime();
        return lesson;
    }
}
