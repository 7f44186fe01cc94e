/*
 * JsonCallback whose success handler reads the response body into a local and takes no other
 * action.
 */
package app.listeners;

import app.net.response.HttpResult;
import callback.JsonCallback;

public final class StringResponseHandler extends JsonCallback {

    @Override
    public final void onSuccess(HttpResult<String> httpResult) {
        String body = httpResult.body;
    }
}
