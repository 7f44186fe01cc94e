package com.ralnotro.student.modle;

import java.io.Serializable;

public class CorrectionItemBean implements Serializable {

    private boolean code;
    public boolean getCode() {
        return code;
    }
    private String data;
    public String getData() {
        return data;
    }
    private String msg;
    public String getMsg() {
        return msg;
    }
}
