package com.ralnotro.student.modle;

import java.io.Serializable;

public class MaterialListBean implements Serializable {

    public static class PageData {
    }
    private boolean code;
    public boolean getCode() {
        return code;
    }
    private String msg;
    public String getMsg() {
        return msg;
    }
    private boolean data;
    public boolean getData() {
        return data;
    }
}
