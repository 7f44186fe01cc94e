/*
 * Holds one feedback record: its content, a long feedBackTime and a teacher answer; the time reads
 * 0 and the strings null when absent.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class MistakeCorrectBean implements Serializable {
    private String feedBackContent;
    private long feedBackTime;
    private String teacherAnswer;
    public String getFeedBackContent() {
        return feedBackContent;
    }

    public long getFeedBackTime() {
        return feedBackTime;
    }

    public String getTeacherAnswer() {
        return teacherAnswer;
    }
}
