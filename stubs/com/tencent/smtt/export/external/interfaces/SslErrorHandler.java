// Stand-in for the Tencent X5 web view's SSL error handler (X5 not served): wraps android.webkit's.
package com.tencent.smtt.export.external.interfaces;

public class SslErrorHandler {
    private final android.webkit.SslErrorHandler handler;

    public SslErrorHandler(android.webkit.SslErrorHandler handler) {
        this.handler = handler;
    }

    public void proceed() {
        if (handler != null) {
            handler.proceed();
        }
    }

    public void cancel() {
        if (handler != null) {
            handler.cancel();
        }
    }
}
