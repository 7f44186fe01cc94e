/*
 * Capture callback object that holds a future completer and adds no behaviour beyond the base
 * class.
 */
package app.callbacks2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import camera.CaptureCallbackBase;

public final class CompleterAdapter extends CaptureCallbackBase {
    public final CallbackToFutureAdapter.a_2 completer;

    public CompleterAdapter(CallbackToFutureAdapter.a_2 completer) {
        this.completer = completer;
    }
}
