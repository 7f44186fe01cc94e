/*
 * Holds one feedback record with its handling result. The record gives the content, the sender's
 * nickname and the time it was sent, plus the handling memo and the time it was dealt with. When
 * the reply lacks them, dealMemo stays null and dealTime stays 0.
 */
package apimodel;

public final class FeedbackResponse {

    private int code;

    private FeedbackRecord data;

    private String msg;

    private long timestamp;

    public int getCode() {
        return code;
    }

    public FeedbackRecord getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static final class FeedbackRecord {

        private String content;
        private String dealMemo;
        private long dealTime;
        private long feedbackTime;
        private String nickName;

        public String getContent() {
            return content;
        }

        public String getDealMemo() {
            return dealMemo;
        }

        public long getDealTime() {
            return dealTime;
        }

        public long getFeedbackTime() {
            return feedbackTime;
        }

        public String getNickName() {
            return nickName;
        }
    }
}
