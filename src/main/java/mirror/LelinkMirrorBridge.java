package mirror;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import app.mirror.MirrorSession;
import bridge.VideoFrameBridge;

/** Joins a running mirror to the frames the app pushes. */
public class LelinkMirrorBridge {
    public LelinkPlayerInfo mirrorInfo;
    public MirrorSession session;
    public final FrameCallback frameCallback = new FrameCallback(this);

    /** Starts taking pushed frames for this mirror. */
    public void attach() {
        VideoFrameBridge.frameListener = frameCallback;
    }

    public void detach() {
        if (VideoFrameBridge.frameListener == frameCallback) {
            VideoFrameBridge.frameListener = null;
        }
    }

    /** The frame listener of one mirror. */
    public static class FrameCallback implements VideoFrameBridge.FrameListener {
        public final LelinkMirrorBridge owner;

        public FrameCallback(LelinkMirrorBridge owner) {
            this.owner = owner;
        }
    }
}
