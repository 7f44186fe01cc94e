/*
 * Holds a search result: a status code, message and timestamp around a DataBean page, whose list
 * pairs each hit's source record with its highlight record. Callers read getData(), then
 * getList(), then each ListBean's getSource() and getHighlight(). Every getter returns the stored
 * reference as is, so any level can come back null when it was never set.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class SearchTopicKeyListBean implements Serializable{

    /**
     * Status value as stored by setCode; it reads 0 when never set, since int fields default to
     * zero.
     */
    private int code;
    private DataBean data;
    private String msg;
    /**
     * Primitive long, so an unset timestamp reads 0 rather than null.
     */
    private long timestamp;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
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

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Page wrapper with a group of paging fields. getList is its only method, and it has no
     * setters.
     */
    public static final class DataBean {

        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        private int filterNo;
        private boolean firstPage;
        private boolean lastPage;
        private int nextPage;
        private int prePage;
        private int firstResult;

        private List<ListBean> list;

        /**
         * Returns the stored list itself, not a copy, so edits made through it show in this
         * DataBean. It is null when the list was never filled.
         */
        public final List<ListBean> getList() {
            return list;
        }

        /**
         * One search hit, pairing a SourceBean with a HighlightBean. Either one can be null
         * independently of the other, so each needs its own check.
         */
        public static class ListBean implements Serializable{

            private SourceBean source;
            private HighlightBean highlight;

            public SourceBean getSource() {
                return source;
            }

            public HighlightBean getHighlight() {
                return highlight;
            }

            public void setSource(SourceBean source) {
                this.source = source;
            }

            public void setHighlight(HighlightBean highlight) {
                this.highlight = highlight;
            }

            /**
             * Record fields of a hit. id is a boxed Long, so getId can return null, and unboxing
             * that into a long throws NullPointerException.
             */
            public static class SourceBean  implements Serializable{

                private Long id;
                private String struct;
                private String subject;
                private String options;
                private String source;

                public Long getId() {
                    return id;
                }

                public String getStruct() {
                    return struct;
                }

                public String getSubject() {
                    return subject;
                }

                public String getOptions() {
                    return options;
                }

                public String getSource() {
                    return source;
                }

                public void setId(Long id) {
                    this.id = id;
                }

                public void setStruct(String struct) {
                    this.struct = struct;
                }

                public void setSubject(String subject) {
                    this.subject = subject;
                }

                public void setOptions(String options) {
                    this.options = options;
                }

                public void setSource(String source) {
                    this.source = source;
                }
            }

            /**
             * Highlight part of a hit: a struct string alongside a list of keywords. getKeywords
             * hands back the same list reference that setKeywords stored.
             */
            public static class HighlightBean  implements Serializable{

                private String struct;
                private List<String> keywords;

                public String getStruct() {
                    return struct;
                }

                public List<String> getKeywords() {
                    return keywords;
                }

                public void setStruct(String struct) {
                    this.struct = struct;
                }

                public void setKeywords(List<String> keywords) {
                    this.keywords = keywords;
                }
            }
        }
    }
}
