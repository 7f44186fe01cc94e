/*
 * Holds a session-creation response. Only the status code is readable; the session id and answer
 * count inside data have no getters.
 */
package app.question;

public final class SessionResponse {

    private int code;
    private SessionInfo data;
    private String msg;
    private long timestamp;

    public final int getCode() {
        return this.code;
    }

    public static final class SessionInfo {
        private int sessionAnswerCount;
        private long sessionId;
    }
}
