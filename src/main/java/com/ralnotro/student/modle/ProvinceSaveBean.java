package com.ralnotro.student.modle;

import java.io.Serializable;

public class ProvinceSaveBean implements Serializable {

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
