package com.ralnotro.student.modle;

import java.io.Serializable;

public class NewCourseDetailBean implements Serializable {

    public static class DataBean {
    }
    private boolean code;
    public boolean getCode() {
        return code;
    }
    private boolean data;
    public boolean getData() {
        return data;
    }
    private boolean msg;
    public boolean getMsg() {
        return msg;
    }
    private long timestamp;
    public long getTimestamp() {
        return timestamp;
    }
}
