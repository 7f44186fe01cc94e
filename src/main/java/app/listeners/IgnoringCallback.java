package app.listeners;

import app.net.JsonCallback;
import app.net.response.HttpResult;

/**
 * Completes requests whose response body is read and ignored.
 */
public final class IgnoringCallback extends JsonCallback {
    @Override
    public void onRequestSuccess(HttpResult<String> response) {
        String result = response.data;
    }
}
