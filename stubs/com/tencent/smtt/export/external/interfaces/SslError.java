// Stand-in for the Tencent X5 web view's SSL error (X5 not served): wraps android.net.http.SslError.
package com.tencent.smtt.export.external.interfaces;

public class SslError {
    private final android.net.http.SslError error;

    public SslError(android.net.http.SslError error) {
        this.error = error;
    }

    public String getUrl() {
        return error == null ? null : error.getUrl();
    }

    public int getPrimaryError() {
        return error == null ? -1 : error.getPrimaryError();
    }
}
