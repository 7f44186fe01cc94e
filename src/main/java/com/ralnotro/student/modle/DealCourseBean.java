package com.ralnotro.student.modle;

import java.io.Serializable;

public class DealCourseBean implements Serializable {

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
