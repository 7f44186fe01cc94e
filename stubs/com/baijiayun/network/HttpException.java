// Stand-in for the vendor SDK class com.baijiayun.network.HttpException (no registry serves it).
package com.baijiayun.network;

/** An HTTP or transfer failure with its code (an HTTP status, or -1 for an I/O failure). */
public class HttpException extends Exception {
    private final int code;

    public HttpException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
