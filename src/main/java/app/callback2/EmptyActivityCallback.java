/*
 * Dialog-backed request callback whose success handler discards the response, so only inherited
 * DialogCallback behaviour applies.
 */
package app.callback2;

import android.app.Activity;

import app.net.DialogCallback;
import app.net.response.HttpResult;

public final class EmptyActivityCallback extends DialogCallback {
    public EmptyActivityCallback(Activity activity) {
        super(activity);
    }

    @Override
    public final void onSuccess(HttpResult<String> response) {
    }
}
