/*
 * Holds one page of feedback records, with a payload that carries paging numbers and a list of
 * FeedbackItem entries. A caller can compare getCurrPage() with getTotalPage() to tell whether
 * more pages remain. It then reads each item's id, time, labels, score, status, types and teacher
 * name. pageSize, totalCount and the page timestamp have no getters.
 */
package apimodel;

import java.util.List;

public final class FeedbackListResponse {


    private int code;
    private FeedbackPage data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public FeedbackPage getData() {
        return data;
    }

    public static final class FeedbackPage {

        private int currPage;

        private List<FeedbackItem> list;

        private int pageSize;

        private long timestamp;

        private int totalCount;

        private int totalPage;

        public int getCurrPage() {
            return currPage;
        }

        /**
         * Returned as stored, so it is null when the page carried no list, and changes made
         * through it show in this object.
         */
        public List<FeedbackItem> getList() {
            return list;
        }

        public int getTotalPage() {
            return totalPage;
        }

        /**
         * One feedback record; each of its eight fields has a getter.
         */
        public static final class FeedbackItem {

            private int appFeedbackId;

            /**
             * 评价时间
             */
            private long feedbackTime;

            /**
             * 标签
             */
            private String labels;

            /**
             * 评分
             */
            private float score;

            /**
             * 状态
             */
            private int status;

            /**
             * 子类型
             */
            private String subType;

            private String teacherName;

            /**
             * 类型
             */
            private int type;

            public int getAppFeedbackId() {
                return appFeedbackId;
            }

            public long getFeedbackTime() {
                return feedbackTime;
            }

            public String getLabels() {
                return labels;
            }

            public float getScore() {
                return score;
            }

            public int getStatus() {
                return status;
            }

            public String getSubType() {
                return subType;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public int getType() {
                return type;
            }
        }

    }
}
