/*
 * Holds a reply carrying a single update time as a long, with a code and a message; getData() may
 * be null, so check it before calling getUpdateTime().
 */
package apimodel;

public final class UpdateTimeResponse {

    private int code;
    private UpdateTimeData data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public UpdateTimeData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static final class UpdateTimeData {

        private long updateTime;

        public long getUpdateTime() {
            return updateTime;
        }
    }

}
