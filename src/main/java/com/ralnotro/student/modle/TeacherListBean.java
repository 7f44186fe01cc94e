/*
 * Holds a status code, message, timestamp and a list of teacher entries. Their type is the
 * TeacherBean nested in NewCourseDetailBean.DataBean.CourseBean, so both beans share one teacher
 * shape.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class TeacherListBean implements Serializable {

    private int code;
    /**
     * Boxed Long, so getTimestamp returns null when unset, and unboxing that into a long throws
     * NullPointerException.
     */
    private Long timestamp;
    private String msg;
    private List<NewCourseDetailBean.DataBean.CourseBean.TeacherBean> data;

    public int getCode() {
        return code;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<NewCourseDetailBean.DataBean.CourseBean.TeacherBean> getData() {
        return data;
    }

    public void setData(List<NewCourseDetailBean.DataBean.CourseBean.TeacherBean> data) {
        this.data = data;
    }
}
