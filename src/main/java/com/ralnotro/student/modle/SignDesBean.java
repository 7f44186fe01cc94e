package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class SignDesBean implements Serializable {
    private int code;
    private String data;
    private String msg;
    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
