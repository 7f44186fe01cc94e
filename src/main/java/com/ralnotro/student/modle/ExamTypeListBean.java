/*
 * Models a three-level tree: a list of DataBean entries, each with ExamPeriodBean children, each
 * of those with SubjectBean children, and every level carries a String id and name. To walk it,
 * iterate data, then each getChildren(), then each nested getChildren().
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class ExamTypeListBean implements Serializable {
    public static class DataBean implements Serializable {
        public static class ExamPeriodBean implements Serializable {
            public static class SubjectBean implements Serializable {
                private String name;
                /**
                 * String ids at every level, so comparisons must use equals rather than ==.
                 */
                private String id;
                public String getName() {
                    return name;
                }

                public String getId() {
                    return id;
                }
            }

            private String name;
            private String id;
            /**
             * Null when a node has no children key, not an empty list, so every level needs a null
             * check before iteration.
             */
            private List<SubjectBean> children;
            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public List<SubjectBean> getChildren() {
                return children;
            }
        }

        private String id;
        private String name;
        private List<ExamPeriodBean> children;
        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ExamPeriodBean> getChildren() {
            return children;
        }
    }

    private int code;
    private List<DataBean> data;
    private String msg;
    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
