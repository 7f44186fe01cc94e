package com.ralnotro.student.modle;

import java.io.Serializable;

public class MyCourseListBean implements Serializable {

    public static class CourseItem {
    }
    private boolean data;
    public boolean getData() {
        return data;
    }
}
