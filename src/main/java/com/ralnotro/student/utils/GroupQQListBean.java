package com.ralnotro.student.utils;

public class GroupQQListBean {

    public static class GroupItem {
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
