package com.ralnotro.student.modle;

import java.io.Serializable;

public class NewLogisticsDetailBean implements Serializable {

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
    private String data;
    public String getData() {
        return data;
    }
}
