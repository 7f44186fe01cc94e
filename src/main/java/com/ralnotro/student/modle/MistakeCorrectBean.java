package com.ralnotro.student.modle;

import java.io.Serializable;

public class MistakeCorrectBean implements Serializable {

    private String feedBackContent;
    public String getFeedBackContent() {
        return feedBackContent;
    }
    private boolean feedBackTime;
    public boolean getFeedBackTime() {
        return feedBackTime;
    }
    private String teacherAnswer;
    public String getTeacherAnswer() {
        return teacherAnswer;
    }
}
