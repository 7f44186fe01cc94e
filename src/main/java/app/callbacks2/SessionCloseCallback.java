package app.callbacks2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import camera.CaptureConfigProvider;
import camera.ImageReaderProxy;

public final class SessionCloseCallback {
    /**
     * Completer for a Void future. It is public and never assigned within this class.
     */
    public CallbackToFutureAdapter.a_2<Void> completer;

    public final void attach(CaptureConfigProvider captureConfigProvider) {
        // No implementation here; always throws.
        throw null;
    }
}
