package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class CustomerFaqListResponse implements Serializable {
    public static class PageResponse implements Serializable {
        private int code;
        private String data;
        private String msg;
        public int getCode() {
            return code;
        }

        public String getData() {
            return data;
        }

        public String getMsg() {
            return msg;
        }
    }

    public static class Question implements Serializable {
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
