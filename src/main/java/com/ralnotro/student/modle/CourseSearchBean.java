/*
 * Models a paged search response: DataBean holds a total count and one page of
 * CourseListBean.DataBean entries, wrapped with an int code and a message.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class CourseSearchBean implements Serializable {
    /**
     * One page of search results with the total number of matches.
     */
    public static class DataBean implements Serializable {
        /**
         * Primitive int, so it is 0 when absent, while list is null when absent; check list for
         * null before reading its size.
         */
        private int totalCount;
        private List<CourseListBean.DataBean> list;
        public int getTotalCount() {
            return totalCount;
        }

        public List<CourseListBean.DataBean> getList() {
            return list;
        }
    }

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
}
