// Stand-in for the live-class SDK base module (com.baijiayun.livebase.context): an SDK error.
package com.baijiayun.livebase.context;

public class LPError {
    private final long code;
    private final String message;
    private final Throwable cause;

    public LPError(long code, String message) {
        this(code, message, null);
    }

    public LPError(long code, String message, Throwable cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public static LPError getNewError(Throwable t) {
        return new LPError(-1, t == null ? null : t.getMessage(), t);
    }

    public long getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getCause() {
        return cause;
    }

    @Override
    public String toString() {
        return "LPError(" + code + ", " + message + ")";
    }
}
