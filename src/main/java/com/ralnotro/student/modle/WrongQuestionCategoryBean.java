/*
 * Models a reply listing wrong-question categories: a status code, message and timestamp around a
 * list of Category entries, each with an id, name, question count and sort value. The outer class
 * has setters, while Category is read-only and has no getter for sort.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class WrongQuestionCategoryBean implements Serializable {
    private int code;
    private List<Category> data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored list as is, so it may be null when the reply carried no categories.
     */
    public List<Category> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<Category> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public static final class Category implements Serializable {
        private int id;
        private String name;
        private int questionCount;
        private int sort;

        public final int getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        public final int getQuestionCount() {
            return questionCount;
        }
    }
}
