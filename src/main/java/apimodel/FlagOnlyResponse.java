/*
 * Holds a code and a boolean data flag, which reads false when the reply omits it.
 */
package apimodel;

public final class FlagOnlyResponse {
    private int code;
    private boolean data;
    private String msg;
    private long timestamp;

    public int getCode() {
        return code;
    }

    public boolean getData() {
        return data;
    }
}
