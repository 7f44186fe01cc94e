package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class ProvinceSaveBean implements Serializable {
    private int code;
    private String msg;
    private String data;
    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
