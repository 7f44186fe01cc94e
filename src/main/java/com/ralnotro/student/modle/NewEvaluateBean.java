package com.ralnotro.student.modle;

import java.io.Serializable;

public class NewEvaluateBean implements Serializable {

    public static class DataBean {
    }
    private boolean code;
    public boolean getCode() {
        return code;
    }
    private boolean data;
    public boolean getData() {
        return data;
    }
}
