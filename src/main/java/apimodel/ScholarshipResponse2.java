/*
 * Holds a scholarship status reply: the amount as text, whether it has been taken, and the
 * wxOauthBinded flag.
 */
package apimodel;

public final class ScholarshipResponse2 {


    private int code;
    private ScholarshipData data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public ScholarshipData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static final class ScholarshipData {

        private boolean taked;
        private String userScholarshipMoney;
        private boolean wxOauthBinded;

        public String getUserScholarshipMoney() {
            // Never returns null: a missing amount becomes an empty string, so callers can show it
            // directly but cannot tell an absent amount from an empty one.
            return userScholarshipMoney == null ? "" : userScholarshipMoney;
        }

        public boolean isTaked() {
            return taked;
        }

        public boolean isWxOauthBinded() {
            return wxOauthBinded;
        }
    }
}
