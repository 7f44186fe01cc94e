/*
 * Wraps a code, message and ScholarshipData, which carries a scholarship amount as a string and a
 * success flag.
 */
package apimodel;

public final class ScholarshipResponse {

    // 返回的状态码
    private int code;
    // 返回提示的消息
    private String msg;
    //返回的时间戳
    private long timestamp;
    private ScholarshipData data;

    public final int getCode() {
        return code;
    }

    public final ScholarshipData getData() {
        return data;
    }

    public final String getMsg() {
        return msg;
    }


    public static final class ScholarshipData {
        //userScholarshipMoney
        private String userScholarshipMoney;
        private boolean success;

        /**
         * Never returns null. A missing amount yields an empty string, while a present value such
         * as "12.50" comes back unchanged.
         */
        public final String getUserScholarshipMoney() {
            String money;
            if (userScholarshipMoney != null) {
                money = userScholarshipMoney;
            } else {
                money = "";
            }
            return money;
        }

        public final boolean getSuccess() {
            return this.success;
        }
    }
}
