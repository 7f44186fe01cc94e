/*
 * Relays key events to a delegate handler, moving each call off the caller's thread onto the
 * thread behind the manager's Android Handler.
 */
package app.zenleren;

import android.view.KeyEvent;

import sdk.zenleren.KeyEventListener;

public final class KeyEventForwarder implements KeyEventListener {

    public final KeyEventListener delegate;

    public final SdkManager manager;

    public KeyEventForwarder(SdkManager sdkManager, KeyEventHandler keyEventHandler) {
        this.manager = sdkManager;
        this.delegate = keyEventHandler;
    }

    @Override
    public final void onKey(final KeyEvent keyEvent) {
        // Posting queues the call, so onKey returns at once and the delegate sees events in
        // posting order.
        this.manager.handler.post(new Runnable() {
            @Override
            public final void run() {
                KeyEventForwarder.this.delegate.onKey(keyEvent);
            }
        });
    }
}
