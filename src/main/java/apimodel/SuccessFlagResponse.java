/*
 * Holds a code, a message and a boolean data value, which is false when the reply omits it.
 */
package apimodel;

public final class SuccessFlagResponse {
    private int code;
    private boolean data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean getData() {
        return data;
    }
}
