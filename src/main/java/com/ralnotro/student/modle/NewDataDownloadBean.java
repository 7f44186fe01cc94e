package com.ralnotro.student.modle;

import java.util.List;

import java.io.Serializable;

public class NewDataDownloadBean implements Serializable {

    public static class CourseDatumItem {
    }
    private boolean code;
    public boolean getCode() {
        return code;
    }
    private boolean msg;
    public boolean getMsg() {
        return msg;
    }
    private List<NewDataDownloadBean.CourseDatumItem> data;
    public List<NewDataDownloadBean.CourseDatumItem> getData() {
        return data;
    }
    public static class DataBean {
    }
}
