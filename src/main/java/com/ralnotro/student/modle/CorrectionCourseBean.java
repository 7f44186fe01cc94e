package com.ralnotro.student.modle;

import java.io.Serializable;

public class CorrectionCourseBean implements Serializable {

    public static class CourseItem {
    }
    private boolean code;
    public boolean getCode() {
        return code;
    }
    private String data;
    public String getData() {
        return data;
    }
    private String msg;
    public String getMsg() {
        return msg;
    }
}
