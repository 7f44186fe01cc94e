/*
 * Holds a code, a message and a boolean data value that reads false when the reply leaves it out.
 */
package apimodel;

public final class ResultFlagResponse {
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
