/*
 * Models one page of wrong-question items: a status code, message and timestamp around an ItemPage
 * whose list holds Item entries with an id, subject and highlight text. Only the list and each
 * item's id and subject can be read; the page numbers, counts and highlight have no getters.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class WrongQuestionItemBean implements Serializable {
    private int code;
    private ItemPage data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public ItemPage getData() {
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

    public void setData(ItemPage data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public static final class ItemPage implements Serializable {
        private int currPage;
        private List<Item> list;
        private int pageSize;
        private int totalCount;
        private int totalPage;

        /**
         * Returns the stored list as is, which may be null, with no empty-list default.
         */
        public final List<Item> getList() {
            return list;
        }

        public static final class Item implements Serializable {
            private String highlight;
            /**
             * Boxed Long, so getId returns null for an item without an id, and unboxing that into
             * a long throws NullPointerException.
             */
            private Long id;
            private String subject;

            public final Long getId() {
                return id;
            }

            public final String getSubject() {
                return subject;
            }
        }
    }
}
