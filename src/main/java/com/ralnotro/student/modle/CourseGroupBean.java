package com.ralnotro.student.modle;

import java.io.Serializable;

public class CourseGroupBean implements Serializable {

    public static class DataBean {
    }
    private boolean code;
    public boolean getCode() {
        return code;
    }
    private boolean msg;
    public boolean getMsg() {
        return msg;
    }
    private String data;
    public String getData() {
        return data;
    }
}
