/*
 * Models a sidebar reply: a status code and message around a list of SidebarGroup entries, each
 * with a name and a list of SidebarItem. Each SidebarItem carries a type, a name, a category name
 * and its own list of CourseListBean.DataBean courses. Only an item's name and category name have
 * setters, so those two can be changed after the reply is read while every other field keeps its
 * received value.
 */
package com.ralnotro.student.modle;

import java.util.List;

/**
 * 侧边栏
 */
public final class SidebarResponse {
    private int code;
    private List<SidebarGroup> data;
    private String msg;
    private Long timestamp;

    public final int getCode() {
        return code;
    }

    public final List<SidebarGroup> getData() {
        return data;
    }

    public final String getMsg() {
        return msg;
    }

    public static final class SidebarGroup {
        private int id;
        private List<SidebarItem> item;
        private String name;

        /**
         * Returns the stored list as is, so it may be null when the group has no items.
         */
        public final List<SidebarItem> getItem() {
            return item;
        }

        public final String getName() {
            return name;
        }

        public static final class SidebarItem {
            private List<CourseListBean.DataBean> list;
            private String name;
            private int refId;
            private String sidebarCategoryName;
            private int type;

            public final List<CourseListBean.DataBean> getList() {
                return list;
            }

            public final void setName(String v) {
                name = v;
            }

            public final String getName() {
                return name;
            }

            public final void setSidebarCategoryName(String v) {
                sidebarCategoryName = v;
            }

            public final String getSidebarCategoryName() {
                return sidebarCategoryName;
            }

            public final int getType() {
                return type;
            }
        }
    }
}
