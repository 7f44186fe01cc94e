/*
 * Calls one of three static dispatch methods for each visited component, chosen by a fixed kind
 * code, with the stored event code and payload.
 */
package app.event2;

import android.os.Bundle;

import com.baijiayun.videoplayer.ui.event.EventDispatcher;
import com.baijiayun.videoplayer.ui.listener.IComponent;
import com.baijiayun.videoplayer.ui.listener.OnLoopListener;

public final class LoopEventRelay implements OnLoopListener {

    public final int kind;
    public final int eventCode;
    public final Bundle payload;

    /**
     * The first int is the event code and the second is the kind; the fields are assigned in the
     * opposite order.
     */
    public LoopEventRelay(int eventCode, int kind, Bundle payload) {
        this.kind = kind;
        this.eventCode = eventCode;
        this.payload = payload;
    }

    @Override
    public final void onEach(IComponent component) {
        int kind = this.kind;
        Bundle payload = this.payload;
        int eventCode = this.eventCode;
        // Kind 0 calls d and kind 1 calls k; any other value, including negatives, falls through
        // to h.
        switch (kind) {
            case 0:
                EventDispatcher.d(eventCode, payload, component);
                return;
            case 1:
                EventDispatcher.k(eventCode, payload, component);
                return;
            default:
                EventDispatcher.h(eventCode, payload, component);
                return;
        }
    }
}
