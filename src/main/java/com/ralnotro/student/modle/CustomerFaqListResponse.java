/*
 * Models two response shapes: the outer class carries a list of Tag entries with a long id and a
 * name, while the nested PageResponse carries a Page of Question entries with an int id and a
 * title, plus page and item totals. Each envelope has its own int code and message, so each has
 * its own status to read.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class CustomerFaqListResponse implements Serializable {
    /**
     * A separate envelope from the outer class; a PageResponse does not contain the tag list.
     */
    public static class PageResponse implements Serializable {
        /**
         * One page of questions. totalPage and totalCount are 0 when the server leaves them out.
         */
        public static class Page implements Serializable {
            /**
             * Null when absent, whatever totalCount holds, so a nonzero total does not guarantee a
             * non-null list.
             */
            private List<Question> list;
            private int totalPage;
            private int totalCount;
            public List<Question> getList() {
                return list;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public int getTotalCount() {
                return totalCount;
            }
        }

        private int code;
        private Page data;
        private String msg;
        public int getCode() {
            return code;
        }

        public Page getData() {
            return data;
        }

        public String getMsg() {
            return msg;
        }
    }

    public static class Question implements Serializable {
        /**
         * int id here, while Tag uses a long id.
         */
        private int id;
        private String title;
        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class Tag implements Serializable {
        private long id;
        private String tagName;
        public long getId() {
            return id;
        }

        public String getTagName() {
            return tagName;
        }
    }

    private int code;
    private List<CustomerFaqListResponse.Tag> data;
    private String msg;
    public int getCode() {
        return code;
    }

    public List<CustomerFaqListResponse.Tag> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
