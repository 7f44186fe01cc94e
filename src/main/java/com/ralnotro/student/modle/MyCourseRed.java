package com.ralnotro.student.modle;

import java.io.Serializable;

public class MyCourseRed implements Serializable {

    private boolean code;
    public boolean getCode() {
        return code;
    }
    private MyCourseRed.RedData data;
    public MyCourseRed.RedData getData() {
        return data;
    }
    public static class RedData {
    }
}
