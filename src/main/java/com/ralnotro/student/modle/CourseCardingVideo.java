package com.ralnotro.student.modle;

import java.io.Serializable;

public class CourseCardingVideo implements Serializable {

    public static class DataBean {
    }
    private boolean code;
    public boolean getCode() {
        return code;
    }
    private CourseCardingVideo.DataBean data;
    public CourseCardingVideo.DataBean getData() {
        return data;
    }
    private String msg;
    public String getMsg() {
        return msg;
    }
    private boolean timestamp;
    public boolean getTimestamp() {
        return timestamp;
    }
}
