/*
 * Models one page of a course-list reply: a status code and message around a CourseListPage
 * holding that page's CourseListBean.DataBean entries, page numbers and totals. Unlike the
 * course-group reply, getList does not replace a missing list, so it can return null.
 */
package com.ralnotro.student.modle;

import java.util.List;

public final class CourseListResponse {
    private int code;
    private CourseListPage data;
    private String msg;

    public final int getCode() {
        return code;
    }

    public final CourseListPage getData() {
        return data;
    }

    public final String getMsg() {
        return msg;
    }

    public static final class CourseListPage {
        private int currPage;
        private List<CourseListBean.DataBean> list;
        private int pageSize;
        private int totalCount;
        private int totalPage;

        public final List<CourseListBean.DataBean> getList() {
            return list;
        }

        public final int getTotalCount() {
            return totalCount;
        }

        public final int getTotalPage() {
            return totalPage;
        }
    }
}
