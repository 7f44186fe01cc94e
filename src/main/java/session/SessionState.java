package session;

/**
 * State of one browse session: open until it is released.
 */
public final class SessionState {

    public final long startTime = System.currentTimeMillis();
    private volatile boolean released;

    public void release() {
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
