package app.mirror;

import render.ScreenRenderer;

/** The process-wide mirroring state: the renderer frames are drawn with. */
public final class MirrorManager {
    private static final MirrorManager INSTANCE = new MirrorManager();

    public ScreenRenderer renderer = new ScreenRenderer();

    private MirrorManager() {
    }

    public static MirrorManager getInstance() {
        return INSTANCE;
    }
}
