package com.ralnotro.student.modle;

import java.io.Serializable;

public class NewCourseStudentEvaluateBean implements Serializable {

    private boolean code;
    public boolean getCode() {
        return code;
    }
    private boolean data;
    public boolean getData() {
        return data;
    }
    public static class DataBean {
    }
    private String msg;
    public String getMsg() {
        return msg;
    }
}
