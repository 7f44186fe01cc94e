/*
 * Describes a subject list response: a code, message and timestamp around a list of Subject
 * entries, each with id, sort order, code, kind and name, all exposed through getters only.
 */
package com.ralnotro.student.modle.question;

import java.io.Serializable;
import java.util.List;

public class SacSubjectListBean implements Serializable {
    private int code;
    /**
     * Holds the list as received; it is null when the key is absent and is not sorted by sortNum
     * here.
     */
    private List<Subject> data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public List<Subject> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public static class Subject implements Serializable {
        private long id;
        private int sortNum;
        private String subjectCode;
        private String subjectKind;
        private String subjectName;

        public long getId() {
            return id;
        }

        public int getSortNum() {
            return sortNum;
        }

        public String getSubjectCode() {
            return subjectCode;
        }

        public String getSubjectKind() {
            return subjectKind;
        }

        public String getSubjectName() {
            // Returns "" in place of a null name, so display code can use the result without a
            // null check.
            return subjectName == null ? "" : subjectName;
        }
    }
}
