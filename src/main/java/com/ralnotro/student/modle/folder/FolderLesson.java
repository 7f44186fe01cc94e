package com.ralnotro.student.modle.folder;

import java.io.Serializable;
import java.util.List;

import com.ralnotro.student.modle.CourseGroupBean;

public class FolderLesson implements Serializable {
    private String id;
    private String title;
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public static FolderLesson from(CourseGroupBean.DataBean.CourseItem item) {
        FolderLesson lesson = new FolderLesson();
        lesson.id = String.valueOf(item.getCourseScheduleId());
        lesson.title = item.getName();
        return lesson;
    }
}
