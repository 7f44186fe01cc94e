package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class NewCouponCourseBean implements Serializable {
    private int code;
    private DataBean data;
    private String msg;
    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /** The course the coupon or purchase leads to: its id and type (1 = online course). */
    public static class DataBean implements Serializable {
        private long courseId;
        private int type;

        public long getCourseId() {
            return courseId;
        }

        public int getType() {
            return type;
        }

        /** The same "type" field, under the name CourseInfoCallback reads. */
        public int getCourseType() {
            return type;
        }
    }
}
