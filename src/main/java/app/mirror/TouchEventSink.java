package app.mirror;

import zenleren.callback.MirrorBridge;

/** A session's listener on the receiver's touch-event registration. */
public class TouchEventSink implements MirrorBridge.SinkTouchListener {
    public final MirrorSession session;

    public TouchEventSink(MirrorSession session) {
        this.session = session;
    }
}
