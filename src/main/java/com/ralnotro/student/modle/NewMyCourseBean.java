package com.ralnotro.student.modle;

import java.io.Serializable;

public class NewMyCourseBean implements Serializable {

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
}
