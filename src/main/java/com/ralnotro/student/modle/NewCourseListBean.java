package com.ralnotro.student.modle;

import java.io.Serializable;

public class NewCourseListBean implements Serializable {

    public static class DataBean {
    }
    private int code;
    public int getCode() {
        return code;
    }
    private boolean data;
    public boolean getData() {
        return data;
    }
    private String msg;
    public String getMsg() {
        return msg;
    }
}
