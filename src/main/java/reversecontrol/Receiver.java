package reversecontrol;

/** Receives the receiver's reverse-control events on its own thread. */
public class Receiver {
    public volatile boolean stopped;
    public Thread thread;
    private boolean closed;

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }
}
