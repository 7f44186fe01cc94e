/*
 * Holds one signing record: the signer's name and ID card number, the signed amount as text, the
 * signing time and the content. signContent has no getter, so callers read only the name, ID
 * number, amount and time.
 */
package apimodel;

/**
 * 签约记录
 */
public final class SignRecordResponse {
    private int code;

    private SignRecord data;

    private String msg;

    private long timestamp;

    public int getCode() {
        return code;
    }

    public SignRecord getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static final class SignRecord {
        /**
         * 身份证号
         */
        private String idCared;

        private String signContent;

        /**
         * 签约金额
         */
        private String signMoney;

        /**
         * 签约时间
         */
        private long signTime;

        /**
         * 用户姓名
         */
        private String userName;

        public String getIdCared() {
            return idCared;
        }

        public String getSignMoney() {
            return signMoney;
        }

        public long getSignTime() {
            return signTime;
        }

        public String getUserName() {
            return userName;
        }
    }
}
