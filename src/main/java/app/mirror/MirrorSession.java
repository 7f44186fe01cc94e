package app.mirror;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import render.ScreenRenderer;
import zenleren.callback.MirrorBridge;

/** One screen-mirroring session: its settings, its manager and renderer, and the sink-event state. */
public class MirrorSession {
    public final Settings settings = new Settings();
    public MirrorManager manager = MirrorManager.getInstance();
    public ScreenRenderer renderer;
    public boolean sinkTouchRegistered;

    /** Registers for the receiver's touch events (reverse control). */
    public void registerSinkTouchEvent() {
        sinkTouchRegistered = true;
    }

    /** Settings the session was started with. */
    public static class Settings {
        public int mode;
        public boolean refreshRenderer = true;
        public LelinkServiceInfo target;
    }

    /** The session's listener on the bridge's mirror-state changes. */
    public static class MirrorSessionCallback implements MirrorBridge.MirrorStateListener {
        public final MirrorSession session;

        public MirrorSessionCallback(MirrorSession session) {
            this.session = session;
        }
    }
}
