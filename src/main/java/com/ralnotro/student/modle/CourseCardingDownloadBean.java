package com.ralnotro.student.modle;

import java.util.List;

import java.io.Serializable;

public class CourseCardingDownloadBean implements Serializable {

    public static class DataBean {
    }
    private boolean code;
    public boolean getCode() {
        return code;
    }
    private String msg;
    public String getMsg() {
        return msg;
    }
    private List<CourseCardingDownloadBean.DataBean> data;
    public List<CourseCardingDownloadBean.DataBean> getData() {
        return data;
    }
}
