/*
 * Carries one challenge match: a code and a message around a single record. The record holds its
 * content, rules, day count, limit, end day, images, status and participant count. There are no
 * setters, so values come only from reflective filling or stay at 0, false or null.
 */
package apimodel;

public final class ChallengeMatchResponse {
    private int code;
    private ChallengeMatch data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public ChallengeMatch getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static final class ChallengeMatch {
        private String challengeMatchContent;
        private int challengeMatchDay;
        private int challengeMatchLimit;
        private String challengeMatchRule;
        /**
         * Kept as a long, like id, so large values from the reply fit without overflow.
         */
        private long endDay;
        private long id;
        private String img;
        private String name;
        // 1 while the match is still open (before its end day), else 0.
        private int status;
        private String thumbnail;
        private String title;
        private int type;
        private int userCount;
        private int userStatus;

        public String getChallengeMatchContent() {
            return challengeMatchContent;
        }

        public int getChallengeMatchDay() {
            return challengeMatchDay;
        }

        public int getChallengeMatchLimit() {
            return challengeMatchLimit;
        }

        public String getChallengeMatchRule() {
            return challengeMatchRule;
        }

        public long getEndDay() {
            return endDay;
        }

        public long getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns status as an int with no range check. Values outside the commented pair pass
         * through unchanged.
         */
        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getUserCount() {
            return userCount;
        }
    }
}
