/*
 * Immutable record of one upload attempt: whether it succeeded, the request id, the error code and
 * message, and when it happened in milliseconds.
 */
package app.upload;

public final class Attempt {
    public final String errorCode;
    public final String errorMessage;
    public final String requestId;
    public final boolean success;
    public final long timestampMs;

    public Attempt(boolean success, String requestId, String errorCode, String errorMessage, long timestampMs) {
        this.success = success;
        this.requestId = requestId;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.timestampMs = timestampMs;
    }

    /**
     * String fields are wrapped in single quotes, so a null field prints as 'null' inside quotes.
     */
    @Override
    public final String toString() {
        return "Attempt{success=" + success + ", requestId='" + requestId + "', errorCode='" + errorCode + "', errorMessage='" + errorMessage + "', timestampMs=" + timestampMs + "}";
    }
}
