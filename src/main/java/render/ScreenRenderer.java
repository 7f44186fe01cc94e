package render;

/** Renders mirrored frames; a render request marks a new frame to be drawn. */
public class ScreenRenderer {
    private int pendingFrames;

    public synchronized void requestRender() {
        pendingFrames++;
    }

    /** Takes the pending render requests, returning how many there were. */
    public synchronized int takePending() {
        int n = pendingFrames;
        pendingFrames = 0;
        return n;
    }

    /** Redraws with the current settings. */
    public void update() {
        requestRender();
    }
}
