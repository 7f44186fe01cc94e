/*
 * Holds a student evaluation response: a code, a message and a data object that wraps a list of
 * entries, each carrying only text content. Reaching one text takes
 * getData().getList().get(i).getContent().
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class NewCourseStudentEvaluateBean implements Serializable {
    public static class DataBean implements Serializable {
        public static class ListBean implements Serializable {
            private String content;
            public String getContent() {
                return content;
            }
        }

        /**
         * This is null unless assigned, so a null list must be handled as well as an empty one.
         */
        private List<NewCourseStudentEvaluateBean.DataBean.ListBean> list;
        public List<NewCourseStudentEvaluateBean.DataBean.ListBean> getList() {
            return list;
        }
    }

    private int code;
    private NewCourseStudentEvaluateBean.DataBean data;
    private String msg;
    public int getCode() {
        return code;
    }

    public NewCourseStudentEvaluateBean.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
