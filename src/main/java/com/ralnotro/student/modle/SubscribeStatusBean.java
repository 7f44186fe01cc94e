package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class SubscribeStatusBean implements Serializable {
    private int code;
    private String data;
    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
