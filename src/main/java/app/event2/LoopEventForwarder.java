/*
 * Calls one of two static dispatch methods for each component visited in a loop, picking the
 * method by a fixed kind code and passing the stored event code and payload.
 */
package app.event2;

import android.os.Bundle;

import com.baijiayun.videoplayer.ui.event.EventDispatcher;
import com.baijiayun.videoplayer.ui.listener.IComponent;
import com.baijiayun.videoplayer.ui.listener.OnLoopListener;

public final class LoopEventForwarder implements OnLoopListener {

    public final int kind;
    public final int eventCode;
    public final Bundle payload;

    /**
     * The arguments come in the order eventCode, kind, payload, which differs from the field
     * order; swapping the two ints would quietly pick the wrong branch.
     */
    public LoopEventForwarder(int eventCode, int kind, Bundle payload) {
        this.kind = kind;
        this.eventCode = eventCode;
        this.payload = payload;
    }

    @Override
    public final void onEach(IComponent component) {
        int kind = this.kind;
        Bundle payload = this.payload;
        int eventCode = this.eventCode;
        // Kind 0 calls p; any other value, including negatives, calls a.
        switch (kind) {
            case 0:
                EventDispatcher.p(eventCode, payload, component);
                return;
            default:
                EventDispatcher.a(eventCode, payload, component);
                return;
        }
    }
}
