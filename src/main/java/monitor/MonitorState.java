package monitor;

/**
 * The lock that guards the shared monitoring state.
 */
public final class MonitorState {

    public static final Object lock = new Object();

    private MonitorState() {
    }
}
