package com.ralnotro.student.modle;

import java.io.Serializable;

public class CategorysBean implements Serializable {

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
    private String msg;
    public String getMsg() {
        return msg;
    }
}
