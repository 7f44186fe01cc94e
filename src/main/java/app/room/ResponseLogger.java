package app.room;

import app.net.ErrorInterceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Records each response the interceptor reads: failed ones are reported (see MultiCallbackA). */
public final class ResponseLogger implements ErrorInterceptor.ResponseRecorder {
    public final MultiCallbackA delegate;

    public ResponseLogger(int mode) {
        this.delegate = new MultiCallbackA(mode);
    }

    public void logResponse(Request request, Response response, String body) {
        delegate.recordResponse(request, response, body);
    }
}
