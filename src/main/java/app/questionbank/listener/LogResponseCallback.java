/*
 * A JSON callback whose success handler reads the response data but does nothing further with it.
 */
package app.questionbank.listener;

import callback.JsonCallback;
import app.net.response.HttpResult;

/**
 * 响应回调
 */
public final class LogResponseCallback extends JsonCallback {

    @Override
    public void onSuccess(HttpResult<String> httpResult) {
        String data = httpResult.data;
    }
}
