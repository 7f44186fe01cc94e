/*
 * Holds a reply whose payload is a single int status, with a code and a message. getData() returns
 * null when no payload was set, so check it before calling getStatus().
 */
package apimodel;

public final class StatusResponse {

    private int code;
    private StatusData data;
    private String msg;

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
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
