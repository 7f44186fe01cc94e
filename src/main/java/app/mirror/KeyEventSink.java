package app.mirror;

import zenleren.callback.MirrorBridge;

/** A session's listener on the receiver's key-event registration. */
public class KeyEventSink implements MirrorBridge.SinkKeyListener {
    public final MirrorSession session;

    public KeyEventSink(MirrorSession session) {
        this.session = session;
    }
}
