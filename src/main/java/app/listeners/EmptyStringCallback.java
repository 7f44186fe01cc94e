/*
 * Request callback for calls whose reply needs no handling: onSuccess reads the body and acts on
 * nothing, so any visible behaviour comes from the DialogCallback base.
 */
package app.listeners;

import android.app.Activity;

import app.net.DialogCallback;
import app.net.response.HttpResult;

/** Callback that ignores the response body. */
public final class EmptyStringCallback extends DialogCallback
{
    @Override
    public final void onSuccess(HttpResult<String> result) {
        String data = result.data;
    }

    public EmptyStringCallback(Activity activity){
        super(activity);
    }
}
