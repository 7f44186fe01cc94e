package bridge;

/** Where video frames pushed by the app go: the listener of the running mirror, if any. */
public final class VideoFrameBridge {
    public static volatile FrameListener frameListener;

    private VideoFrameBridge() {
    }

    public interface FrameListener {
    }
}
