/*
 * Relays touch events to a delegate, posting each call to the manager's Android Handler so the
 * delegate runs on that handler's thread.
 */
package app.zenleren;

import android.view.MotionEvent;

import sdk.zenleren.TouchEventListener;

public final class TouchEventForwarder implements TouchEventListener {

    public final TouchEventListener delegate;

    public final SdkManager manager;

    public TouchEventForwarder(SdkManager sdkManager, TouchEventListener touchEventHandler) {
        this.manager = sdkManager;
        this.delegate = touchEventHandler;
    }

    @Override
    public final void onTouchEvent(final MotionEvent motionEvent) {
        // The event is only captured here, so the delegate reads it later, after onTouchEvent has
        // already returned.
        this.manager.handler.post(new Runnable() {
            @Override
            public final void run() {
                TouchEventForwarder.this.delegate.onTouchEvent(motionEvent);
            }
        });
    }
}
