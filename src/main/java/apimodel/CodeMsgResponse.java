/*
 * Holds only a status code and a message, for replies that carry no data.
 */
package apimodel;

public final class CodeMsgResponse {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
