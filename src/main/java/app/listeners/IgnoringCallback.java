/*
 * A JSON callback whose success handler reads the response data and does nothing with it.
 */
package app.listeners;

import callback.JsonCallback;
import app.net.response.HttpResult;

public final class IgnoringCallback extends JsonCallback {
    @Override
    public void onSuccess(HttpResult<String> response) {
        String result = response.data;
    }
}
