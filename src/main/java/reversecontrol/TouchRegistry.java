package reversecontrol;

import com.hpplay.sdk.source.bean.SinkTouchEventArea;

/** The screen area and scale the receiver's touch events map to. */
public final class TouchRegistry {
    private static final TouchRegistry INSTANCE = new TouchRegistry();

    public SinkTouchEventArea touchArea;
    public float touchScale = 1f;

    private TouchRegistry() {
    }

    public static TouchRegistry getInstance() {
        return INSTANCE;
    }
}
