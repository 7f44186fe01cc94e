package com.ralnotro.student.modle;

import java.io.Serializable;

public class ObtainBean implements Serializable {

    private int code;
    public int getCode() {
        return code;
    }
    private boolean data;
    public boolean getData() {
        return data;
    }
    public static class DataBean {
    }
    private boolean msg;
    public boolean getMsg() {
        return msg;
    }
}
