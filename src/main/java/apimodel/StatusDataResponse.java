/*
 * Carries a success flag and an int type inside data, under the usual code and message. They read
 * false and 0 when absent.
 */
package apimodel;

public final class StatusDataResponse {
    private int code;
    private StatusData data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public StatusData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static final class StatusData {
        private boolean success;
        private int type;

        public int getType() {
            return type;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
