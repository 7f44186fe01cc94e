/*
 * Models an evaluation response for a teacher. Data bundles a page of comment entries, the
 * teacher's static info, a start and end time with a flag on whether times are shown, an overall
 * score, paging and a comment id. Each comment in ListBean holds its creation time, labels, text,
 * user nick, id and score. All fields are private with getters only, so instances are read-only
 * through this class's own API.
 */
package com.ralnotro.student.modle;

import java.io.Serializable;
import java.util.List;

public class NewEvaluateBean implements Serializable {
    public static class DataBean implements Serializable {
        /**
         * Paging of the comment list; total counts every comment.
         */
        public static class PageBean implements Serializable {
            /**
             * Kept as a String, so a caller needing a number must parse it and handle null or
             * non-numeric text.
             */
            private String total;
            public String getTotal() {
                return total;
            }
        }

        public static class ListBean implements Serializable {
            private long createTime;
            /**
             * This is null unless assigned, and a comment may carry no labels, so check before
             * iterating.
             */
            private List<String> labelList;
            private String content;
            private String userNick;
            private String id;
            /**
             * Both this and the data-level score are Strings, so any parsing or formatting falls
             * to the reader.
             */
            private String score;
            public long getCreateTime() {
                return createTime;
            }

            public List<String> getLabelList() {
                return labelList;
            }

            public String getContent() {
                return content;
            }

            public String getUserNick() {
                return userNick;
            }

            public String getId() {
                return id;
            }

            public String getScore() {
                return score;
            }
        }

        public static class TeacherStaticInfoBean implements Serializable {
            private String thumbnail;
            private String name;
            private long teacherId;
            public String getThumbnail() {
                return thumbnail;
            }

            public String getName() {
                return name;
            }

            public long getTeacherId() {
                return teacherId;
            }
        }

        private List<ListBean> list;
        private TeacherStaticInfoBean teacherStaticInfo;
        private long startTime;
        private long endTime;
        private boolean showTime;
        private String score;
        private PageBean page;
        /**
         * This is separate from each ListBean id; both are Strings.
         */
        private String commentId;
        public List<ListBean> getList() {
            return list;
        }

        public TeacherStaticInfoBean getTeacherStaticInfo() {
            return teacherStaticInfo;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public boolean isShowTime() {
            return showTime;
        }

        public String getScore() {
            return score;
        }

        public PageBean getPage() {
            return page;
        }

        public String getCommentId() {
            return commentId;
        }
    }

    private int code;
    private DataBean data;
    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }
}
