package com.ralnotro.student.modle;

import java.io.Serializable;

public class MyCourseBean implements Serializable {

    public static class DataBean {
    }
}
