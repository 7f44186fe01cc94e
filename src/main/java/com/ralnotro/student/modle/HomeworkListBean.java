/*
 * Holds one response envelope whose data is a list of HomeworkListItem groups, each with an id,
 * title, course id and schedule id plus a list of HomeworkQuestionBean.HomeworkQuestion entries,
 * so the question type is shared with that bean.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class HomeworkListBean implements Serializable{

    private int code;
    private String msg;
    private long timestamp;
    private List<HomeworkListItem> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<HomeworkListItem> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setData(List<HomeworkListItem> data) {
        this.data = data;
    }

    /**
     * Final class with final accessors; through the shown methods only list can be replaced, while
     * id, title and courseId can only be read.
     */
    public static final class HomeworkListItem implements Serializable {
        private int id;
        private String title;
        private int courseId;
        private int courseScheduleId;
        /**
         * Elements are of the nested HomeworkQuestion type, which is Serializable, so a group
         * serializes along with its questions.
         */
        private List<HomeworkQuestionBean.HomeworkQuestion> list;

        public final int getId() {
            return id;
        }

        public final String getTitle() {
            return title;
        }

        public final int getCourseId() {
            return courseId;
        }

        public final List<HomeworkQuestionBean.HomeworkQuestion> getList() {
            return list;
        }

        public final void setList(List<HomeworkQuestionBean.HomeworkQuestion> list) {
            this.list = list;
        }
    }
}
