package ui;

import app.net.response.HttpResult;
import callback.JsonCallback;

/**
 * Callback for a request whose answer the screen does not use (the course details screen's
 * back-popup info request): the body is read and dropped, errors take the default handling.
 */
public final class DialogCallbackStub extends JsonCallback {

    @Override
    public void onSuccess(HttpResult<String> response) {
    }
}
