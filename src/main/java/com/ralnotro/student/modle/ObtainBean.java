/*
 * Holds a response whose data carries an int type and a course id.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class ObtainBean implements Serializable {
    public static class DataBean implements Serializable {
        private int type;
        /**
         * A String here, while other beans keep courseId as a long, so passing it on may need
         * parsing.
         */
        private String courseId;
        public int getType() {
            return type;
        }

        public String getCourseId() {
            return courseId;
        }
    }

    private int code;
    private ObtainBean.DataBean data;
    private String msg;
    public int getCode() {
        return code;
    }

    public ObtainBean.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
