// Stand-in for OkGo's com.lzy.okgo.exception.HttpException (OkGo HTTP library, not served).
package com.lzy.okgo.exception;

/** A response whose status OkGo treats as a failure (404 or 5xx). */
public class HttpException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public final int code;

    public HttpException(int code, String message) {
        super(message);
        this.code = code;
    }

    public static HttpException NET_ERROR(int code) {
        return new HttpException(code, "network error! http response code is 404 or 5xx! (" + code + ")");
    }
}
